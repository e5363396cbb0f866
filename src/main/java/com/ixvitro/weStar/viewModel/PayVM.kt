/*
 * Requests payment info and the default address through apiService, putting each successful result
 * into a LiveData for observers to read.
 */
package com.ixvitro.weStar.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.weStar.bean.Address
import com.ixvitro.weStar.bean.PayInfoData
import com.ixvitro.weStar.http.apiService
import com.ixvitro.xinyue.parameters.PayInfoPost
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class PayVM : BaseViewModel() {
    val payInfoData = MutableLiveData<PayInfoData>()
    val payInfoString = MutableLiveData<String>()
    val address = MutableLiveData<Address>()

    fun getPayInfo(
        channel: Int,
        goodsId: String,
        goodsMoney: Double,
        goodsName: String,
        type: Int,
        passBackParams: Int
    ) {
        request(
            {
                // Arguments go to PayInfoPost by position, so changing the order here or there
                // would silently swap same-typed values such as channel, type and passBackParams.
                apiService.payInfo(
                    PayInfoPost(
                        channel,
                        goodsId,
                        goodsMoney,
                        goodsName,
                        type,
                        passBackParams
                    )
                )
            }, {
                payInfoString.value = it
            }, {
                // On failure only a short toast appears, and payInfoString keeps its previous
                // value.
                ToastUtils.showShort(it.errorMsg)
            }, true
        )
    }

    fun getDefaultAddress() {
        request(
            { apiService.getDefaultAddress() }, {
                address.value = it
            },
            { }, true
        )
    }

}
