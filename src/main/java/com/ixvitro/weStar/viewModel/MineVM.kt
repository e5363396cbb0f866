/*
 * Loads the user profile, saved history records and a share link from apiService, and publishes
 * the results through LiveData for observers. getUserInfo parses the raw response body itself
 * inside GlobalScope, while the other calls go through the library request helper, whose error
 * callbacks show the error message as a toast.
 */
package com.ixvitro.weStar.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.weStar.bean.UserInfo
import com.ixvitro.weStar.http.apiService
import com.ixvitro.weStar.parameters.HistoryOperate
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class MineVM : BaseViewModel() {

    val userInfoData = MutableLiveData<UserInfo>()
    val userInfoError = MutableLiveData<String>()

    /**
     * Filled only by historyList; historySave does not refresh it.
     */
    val historyOperateList = MutableLiveData<ArrayList<HistoryOperate>>()

    val shareUrl = MutableLiveData<String>()

    fun getUserInfo(userId: String = "") {
        // The coroutine runs on GlobalScope's default dispatcher, not the main thread, so results
        // go out through postValue.
        GlobalScope.launch {
            runCatching {
                apiService.userInfo(userId)
            }.onSuccess {
                val js = it.string()
                // Only a code of 0 is decoded from "data" into UserInfo; any other code sends the
                // server's "msg" to userInfoError.
                if (JsonUtils.getInt(js, "code") == 0) {
                    userInfoData.postValue(GsonUtils.fromJson(JsonUtils.getString(js, "data"), UserInfo::class.java))
                } else {
                    userInfoError.postValue(JsonUtils.getString(js, "msg"))
                }
            }.onFailure {
                // Failures of the call itself post the exception message, which may be null.
                userInfoError.postValue(it.message)
            }
        }
    }


    fun getMutableUserInfo(ids: String) {
        request(
            {
                apiService.multipleUserInfo(ids)
            }, {

            }, {

            }, true
        )
    }


    fun historySave(historyOperate: HistoryOperate) {
        request(
            {
                apiService.historySave(historyOperate)
            }, {

            }, {
                ToastUtils.showShort(it.errorMsg)
            }, true
        )
    }


    fun historyList() {
        request(
            {
                apiService.historyList()
            }, {
                historyOperateList.value = it
            }, {
                ToastUtils.showShort(it.errorMsg)
            }, false
        )
    }

    fun getShareInfo() {
        request(
            {
                apiService.shareInfo()
            }, {
                shareUrl.value = it
            }, {
                ToastUtils.showShort(it.errorMsg)
            }, true
        )
    }


}
