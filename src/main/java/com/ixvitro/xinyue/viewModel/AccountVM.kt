/*
 * Holds account-screen data as LiveData filled by server calls through the request helper. Each
 * method calls one apiService endpoint and stores a successful result in its LiveData. Three of
 * the four calls show errors as toasts.
 */
package com.ixvitro.xinyue.viewModel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.xinyue.bean.BaseInfo
import com.ixvitro.xinyue.http.apiService
import com.ixvitro.xinyue.parameters.PayInfoPost

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class AccountVM : BaseViewModel() {
    val rechargeNum = MutableLiveData<ArrayList<String>>()
    /**
     * Holds the pay-info string exactly as the server returns it; nothing here parses it.
     */
    val payInfoString = MutableLiveData<String>()
    val baseInfo = MutableLiveData<BaseInfo>()
    val shareUrl = MutableLiveData<String>()

    fun loadBaseInfo() {
        request(
            { apiService.baseInfo() },
            { baseInfo.value = it },
            {
                // This call shows errorLog, while the recharge and pay calls show errorMsg.
                ToastUtils.showShort(it.errorLog)
            },
            true
        )
    }

    fun shareInfo() {
        // Failures are ignored here, so shareUrl keeps its previous value.
        request(
            { apiService.shareInfo() },
            { shareUrl.value = it },
            { }, true
        )
    }

    fun loadRechargeNum() {
        request(
            { apiService.rechargeNum() },
            { rechargeNum.value = it },
            { ToastUtils.showShort(it.errorMsg) },
            true
        )
    }

    fun getPayInfo(payInfoPost: PayInfoPost) {
        request(
            { apiService.payInfo(payInfoPost) },
            { payInfoString.value = it },
            { ToastUtils.showShort(it.errorMsg) },
            true
        )
    }
}
