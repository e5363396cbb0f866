/*
 * Wraps the app's login, account and profile HTTP calls and publishes each result to a LiveData
 * field that screens observe. Most methods pass a suspend API call to the library request helper,
 * store the success value in their field, and show the error text as a toast on failure.
 * updateUser and getUserInfo instead launch in GlobalScope, read the raw JSON body and branch on
 * its code field. updateImUser only talks to the chat SDK. Several methods share commitData and
 * userInfoError, so the value alone does not show which call produced it.
 */
package com.ixvitro.weStar.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMUserInfo
import com.ixvitro.weStar.App
import com.ixvitro.weStar.bean.ImUserInfo
import com.ixvitro.weStar.bean.MaterialImage
import com.ixvitro.weStar.bean.TaskImageUploadData
import com.ixvitro.weStar.bean.UserInfo
import com.ixvitro.weStar.bean.VersionManage
import com.ixvitro.weStar.http.apiService
import com.ixvitro.weStar.http.apiServiceLogin
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class LoginVM : BaseViewModel() {
    /**
     * Written by smsSend, updateUserInfo and updateUser; updateUser posts the raw JSON string,
     * while the others store the parsed response.
     */
    val commitData = MutableLiveData<Any>()
    val logOutSuccess = MutableLiveData<Any>()
    val bindSuccess = MutableLiveData<Any>()
    val token = MutableLiveData<Any>()
    val loginInfoData = MutableLiveData<Any>()
    val imageUploadData = MutableLiveData<TaskImageUploadData>()
    val forgetPasswordData = MutableLiveData<Any>()
    val userInfoData = MutableLiveData<UserInfo>()
    /**
     * Filled by getUserInfo on a non-zero code or exception, and by updateUser only when the call
     * throws.
     */
    val userInfoError = MutableLiveData<String>()
    val imUserInfo = MutableLiveData<ImUserInfo>()
    val versionManager = MutableLiveData<VersionManage>()
    val materialList = MutableLiveData<ArrayList<MaterialImage>>()

    fun smsSend(phone: String) {
        request(
            { apiServiceLogin.smsCode(phone) },
            {
                // The success callback assigns with value rather than postValue, so it relies on
                // request delivering results on the main thread.
                commitData.value = it
            },
            {
                ToastUtils.showShort(it.errorMsg)
            },
            true
        )
    }

    fun register(userInfo: UserInfo) {
        request(
            { apiServiceLogin.register(userInfo) },
            {
                token.value = it
            },
            {
                ToastUtils.showShort(it.errorMsg)
            },
            true
        )
    }

    fun login(
        account: String,
        passWord: String,
        model: String,
        type: Int,
        code: String = "",
        openId: String = ""
    ) {
        // The server receives one UserInfo object, so the call arguments are copied into a fresh
        // instance instead of being sent separately.
        val info = UserInfo()
        info.account = account
        info.password = passWord
        info.model = model
        info.type = type
        info.code = code
        info.openId = openId
        // phone and platform are fixed constants that every login sends, whatever the caller
        // passes.
        info.phone = 2
        // edition and equipment come from the running device (its OS version name and model), not
        // from the caller.
        info.edition = DeviceUtils.getSDKVersionName()
        info.equipment = DeviceUtils.getModel()
        info.platform = "1504774473382735888"


        request(
            {
                apiServiceLogin.login(info)
            },
            {
                loginInfoData.value = it
            },
            {
                ToastUtils.showShort(it.errorMsg)
            },
            true
        )
    }

    fun activationAccount(code: String, model: String) {
        request(
            {
                apiService.activationAccount(
                    code, model
                )
            },
            {
                bindSuccess.value = it
            },
            {
                ToastUtils.showShort(it.errorMsg)
            },
            true
        )
    }

    fun accountLogOut(code: String) {
        request(
            {
                apiService.accountLogOut(code)
            },
            {
                logOutSuccess.value = it
            },
            {
                ToastUtils.showShort(it.errorMsg)
            },
            true
        )
    }

    fun updateUserInfo(userInfo: UserInfo) {
        // Failures show the server error text as a toast.
        request(
            { apiService.updateInfo(userInfo) },
            {
                // Unlike the other request calls, no fourth argument is passed here, so the
                // helper's default applies.
                commitData.value = it
            },
            {
                ToastUtils.showShort(it.errorMsg)
            }
        )
    }

    fun updateUser(userInfo: UserInfo) {
        // GlobalScope uses the Default dispatcher, which is why results are sent with postValue
        // instead of value.
        GlobalScope.launch {
            //推荐使用runCatching方法去实现异常捕获
            //它会创建一个 Result 对象，获取并包含这两种结果中的某一个。这是一个密封类，专门用来表示计算结果。
            val review = runCatching {
                // Only the network call is inside runCatching; reading and parsing the body below
                // happen outside it.
                apiService.updateUser(userInfo)
            }
            if (review.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was checked first.
                val s = review.getOrThrow().string()
                val code = JsonUtils.getInt(s, "code")
                // A code of 0 means success; for example, a body with code 3 takes the else branch
                // and shows its msg text instead.
                if (code == 0) {
                    // The unparsed body string is posted, not a UserInfo, so commitData observers
                    // receive a String from this path.
                    commitData.postValue(s)
                    ToastUtils.showShort("修改成功")
                } else {
                    ToastUtils.showShort(JsonUtils.getString(s, "msg"))
                }
            }
            // Runs only when the call itself threw. A non-zero code leaves userInfoError unset and
            // only shows a toast.
            review.onFailure {
                ToastUtils.showShort(it.message)
                userInfoError.postValue(it.message)
            }
        }
    }

    fun forgetPassword(userInfo: UserInfo) {
        request(
            {
                apiService.forgetPassWord(userInfo)
            },
            {
                forgetPasswordData.value = it
            },
            {
                ToastUtils.showShort(it.errorMsg)
            },
            true
        )
    }

    /**
     * 获取图片上传数据
     */
    fun loadImageUploadData() {
        request(
            {
                apiService.uploadImgData()
            },
            {
                imageUploadData.value = it
            },
            {
                ToastUtils.showShort(it.errorMsg)
            },
            true
        )
    }

    /**
     * 获取id对应的user的信息
     */
    fun getUserInfo(useId: String = "") {
        GlobalScope.launch {
            //推荐使用runCatching方法去实现异常捕获
            //它会创建一个 Result 对象，获取并包含这两种结果中的某一个。这是一个密封类，专门用来表示计算结果。
            val review = runCatching {
                // An empty useId is passed through as is; the server decides what an empty id
                // returns.
                apiService.userInfo(useId)
            }
            if (review.isSuccess) {
                val s = review.getOrThrow().string()
                if (JsonUtils.getInt(s, "code") == 0) {
                    // The data field is re-read as a JSON string and mapped to UserInfo with Gson,
                    // so a missing or differently shaped data object gives whatever Gson produces
                    // for it.
                    val info =
                        GsonUtils.fromJson(JsonUtils.getString(s, "data"), UserInfo::class.java)
                    userInfoData.postValue(info)
                } else {
                    userInfoError.postValue(JsonUtils.getString(s, "msg"))
                }
            }
            review.onFailure {
                userInfoError.postValue(it.message)
            }
        }
    }

    /**
     * 获取im的token
     */
    fun imUserToken() {
        request(
            {
                apiService.imUserToken()
            },
            {
                imUserInfo.value = it
            },
            {
                // A fixed message is shown in place of the server error text.
                ToastUtils.showShort("获取IM Token失败")
            },
            true
        )
    }

    /**
     * 更新im的用户信息
     */
    fun updateImUser() {
        val info = EMUserInfo()
        // The chat SDK's current user id is used, so this depends on the chat client being logged
        // in already.
        info.userId = EMClient.getInstance().currentUser
        // If App.userInfo is null, nickname, avatar and signature are all sent as null.
        info.nickname = App.userInfo?.userName
        info.avatarUrl = App.userInfo?.avatar
        info.signature = App.userInfo?.autograph
        EMClient.getInstance().userInfoManager()
            .updateOwnInfo(info, object : EMValueCallBack<String?> {
                // Both callbacks are empty, so success and failure are not reported to any
                // observer.
                override fun onSuccess(value: String?) {}
                override fun onError(error: Int, errorMsg: String?) {}
            })
    }

    fun getVersion() {
        request(
            {
                apiService.getVersion()
            },
            {
                versionManager.value = it
            },
            {
                ToastUtils.showShort(it.errorMsg)
            },
            true
        )
    }
    /**
     * 素材列表
     */
    fun materialList() {
        request(
            {
                apiService.materialList()
            },
            {
                // The field and this method share the name materialList. Inside the method, the
                // name refers to the LiveData property.
                materialList.value = it
            },
            {
                ToastUtils.showShort(it.errorMsg)
            },
            true
        )
    }
}
