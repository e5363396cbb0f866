/*
 * Fetches the app version from the API and publishes it to observers through appVersion, or shows
 * a short toast with the error message when the request fails.
 */
package com.ixvitro.xinyue.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.xinyue.bean.AppVersion
import com.ixvitro.xinyue.http.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class XinYeVM : BaseViewModel() {

    /**
     * Updated only on success, so a failed fetch leaves any previous value in place.
     */
    val appVersion = MutableLiveData<AppVersion>()

    fun getVersion() {
        request(
            { apiService.getVersion() },
            {
                appVersion.value = it
            }, {
                ToastUtils.showShort(it.errorMsg)
            }, true
        )
    }

}
