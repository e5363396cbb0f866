/*
 * Adapts a list reply to BaseResponse: success means code 0, and a null message is reported as an
 * empty string.
 */
package com.ixvitro.xinyue.http.entry

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 服务器返回的列表数据 {"code":0,"msg":"","data":[...]}，code 为 0 时成功
 */
data class ApiArrResult<T>(val code: Int, val msg: String?, val data: ArrayList<T>) :
    BaseResponse<ArrayList<T>>() {

    override fun isSucces() = code == 0

    override fun getResponseCode() = code

    override fun getResponseData() = data

    override fun getResponseMsg() = msg ?: ""
}
