/*
 * Adapts a single-object reply to BaseResponse: code 0 is success, and a null message becomes an
 * empty string.
 */
package com.ixvitro.xinyue.http.entry

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 服务器返回的数据格式 {"code":0,"msg":"","data":{...}}，code 为 0 时成功
 */
data class ApiObjResult<T>(val code: Int, val msg: String?, val data: T) : BaseResponse<T>() {

    override fun isSucces() = code == 0

    override fun getResponseCode() = code

    override fun getResponseData() = data

    override fun getResponseMsg() = msg ?: ""
}
