/*
 * Holds LiveData that screens observe for the user profile, role configuration, version info and
 * request errors, all filled by network calls. getUserInfo runs in GlobalScope, reads the raw JSON
 * itself and posts its results from a background coroutine. The other calls go through the request
 * helper: their success callbacks set values directly, and most failures show a short toast.
 * Callers start a fetch and then observe the matching LiveData for the outcome.
 */
package com.ixvitro.weStar.viewModel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.weStar.App
import com.ixvitro.weStar.bean.RoleConfig
import com.ixvitro.weStar.bean.UserInfo
import com.ixvitro.weStar.bean.VersionManage
import com.ixvitro.weStar.emc.db.DemoDbHelper
import com.ixvitro.weStar.emc.db.dao.InviteMessageDao
import com.ixvitro.weStar.http.apiService
import com.ixvitro.weStar.parameters.AddFriendPost
import com.ixvitro.weStar.parameters.LoginAddressPost
import com.ixvitro.weStar.parameters.PostId

import java.util.ArrayList

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class MainVM : BaseViewModel() {
    val userInfoData = MutableLiveData<UserInfo>()
    /**
     * Receives either the server's "msg" string or a thrown exception's message.
     */
    val userInfoError = MutableLiveData<Any>()
    val roleConfigList = MutableLiveData<ArrayList<RoleConfig>>()
    val versionManager = MutableLiveData<VersionManage>()
    val commitResult = MutableLiveData<Any>()

    val msgUnRead = MutableLiveData<String>()

    //fetch user info; a non-zero "code" posts the server's "msg" as an error
    fun getUserInfo(userId: String = "") {
        // This coroutine is not on the main thread, so results go out with postValue, which any
        // thread may call.
        GlobalScope.launch {
            // Network and parsing exceptions are caught here and routed to onFailure.
            runCatching {
                apiService.userInfo(userId)
            }.onSuccess {
                val result = it.string()
                // For example, {"code":0,"data":{…}} posts a parsed UserInfo, while
                // {"code":401,"msg":"expired"} posts "expired" to userInfoError.
                if (JsonUtils.getInt(result, "code") == 0) {
                    userInfoData.postValue(
                        GsonUtils.fromJson(
                            JsonUtils.getString(result, "data"),
                            UserInfo::class.java
                        )
                    )
                } else userInfoError.postValue(JsonUtils.getString(result, "msg"))
            }.onFailure {
                userInfoError.postValue(it.message)
            }
        }
    }

    //role configuration
    fun getRoleConfig() {
        request({ apiService.roleConfig(PostId(0)) }, {
            // This uses value rather than postValue, so the request helper must call this callback
            // on the main thread.
            roleConfigList.value = it
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true)
    }

    //check for updates
    fun getVersion() {
        request({ apiService.getVersion() }, {
            versionManager.value = it
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true)
    }

    //report the login address
    fun loginAddress(loginAddressPost: LoginAddressPost) {
        // Both callbacks are empty, so success and failure leave no trace here.
        request({ apiService.loginAddress(loginAddressPost) }, {
        }, {
        }, true)
    }

    //add a friend
    fun addFriend(addFriendPost: AddFriendPost) {
        request({ apiService.addFriend(addFriendPost) }, {
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true)
    }

    /**
     * Invite message DAO from the local database, created on first use.
     */
    private val inviteMessageDao: InviteMessageDao by lazy {
        // A Kotlin lazy is synchronized by default, so concurrent first accesses build the DAO
        // once.
        DemoDbHelper.getInstance(App.context).inviteMessageDao
    }

}
