/*
 * Runs the login screen: a ticked agreement checkbox is required before either a WeChat
 * authorization request or the phone login screen can start. Login then moves through a chain of
 * observers set up in createObserver. The WeChat user info event starts a server login, and the
 * returned token starts a profile fetch. The profile then triggers an IM token request, and a
 * successful IM login opens MainActivity. onAccountUnRegister sends the stored WeChat info to SMS
 * verification for a result, and onActivityResult retries the same login. A version check on every
 * resume may offer an APK download.
 */
package com.ixvitro.weStar.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.CheckBox
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.domain.EaseUser
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.base.BaseActivity
import com.ixvitro.weStar.bean.UserInfo
import com.ixvitro.weStar.bean.WxUserInfo
import com.ixvitro.weStar.databinding.ActivityLoginStartBinding
import com.ixvitro.weStar.dialog.ApkLoadDialogFragment
import com.ixvitro.weStar.emc.DemoHelper
import com.ixvitro.weStar.emc.model.LoginFragmentViewModel
import com.ixvitro.weStar.emc.net.Resource
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.impl.OnResourceParseCallback
import com.ixvitro.weStar.viewModel.LoginVM
import com.ixvitro.xinyue.http.Contact
import kotlinx.android.synthetic.main.activity_login_start.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

class LoginStartActivity : BaseActivity<LoginVM, ActivityLoginStartBinding>() {

    /**
     * Set only by the wxUserInfo event observer. onAccountUnRegister, onActivityResult and the
     * token observer read it, the last to decide whether to push the WeChat nickname and avatar.
     */
    private var wxUserInfo: WxUserInfo? = null
    /**
     * Phone number returned by SMS verification, saved under "phone" once a token arrives; it
     * stays empty when the WeChat login succeeds directly.
     */
    private var account ="";
    /**
     * Pairs the startActivityForResult call in onAccountUnRegister with the check in
     * onActivityResult.
     */
    private var REQUEST_CODE_THIRD_LOGIN=100
    val loginVM by viewModels<LoginVM>()

    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, Contact.wxAppId, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        BusUtils.register(this)
        // Restores the agreement tick from "loginRule", which defaults to false and is set true
        // only after the user proceeds with the box ticked.
        var rule =SPUtils.getInstance().getBoolean("loginRule",false)
        findViewById<CheckBox>(R.id.checkbox).isChecked=rule
        onViewClick()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen repeats the version check and can
        // show the upgrade prompt again.
        loginVM.getVersion()
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not examined, so any result for this request retries login type 3 with the
        // stored unionid.
        if(requestCode==REQUEST_CODE_THIRD_LOGIN){
            if (data!=null){
                account= data.getStringExtra("phone").toString()
            }
            loginVM.login("","","",3,openId = wxUserInfo?.unionid!!)
        }
    }


    private fun onViewClick(){
        setOnclickNoRepeat(
            tvYhxy,
            tvYszc
            ,tvWeChat,tvPhone
        ){
            // One handler serves all four views and dispatches on the clicked view's id.
            when(it.id){
                R.id.tvYhxy -> {
                    val intent =Intent(this,AgentWebActivity::class.java)
                    intent.putExtra("title","用户协议")
                    intent.putExtra("url","https://docs.example/user_agreement.html")
                    startActivity(intent)
                }
                R.id.tvYszc ->{
                    val intent =Intent(this,AgentWebActivity::class.java)
                    intent.putExtra("title","隐私政策")
                    intent.putExtra("url","https://docs.example/privacy_policy.html")
                    startActivity(intent)
                }
                R.id.tvWeChat -> {
                    // Both login paths are gated by the checkbox, and consent is persisted only
                    // after the user actually proceeds.
                    if (!checkbox.isChecked){
                        ToastUtils.showShort("请认真阅读并勾选用户协议及隐私政策")
                    }else{
                        if (!wxApi.isWXAppInstalled) {
                            ToastUtils.showShort("您未安装微信")
                            return@setOnclickNoRepeat
                        }
                        // No reply is handled here; the login continues when
                        // eventViewModel.wxUserInfo emits.
                        val req = SendAuth.Req()
                        req.scope = "snsapi_userinfo"
                        req.state = "wechat_sdk_demo_test"
                        wxApi.sendReq(req)
                        SPUtils.getInstance().put("loginRule",true)
                    }
                }
                R.id.tvPhone -> {
                    if (!checkbox.isChecked){
                        ToastUtils.showShort("请认真阅读并勾选用户协议及隐私政策")
                    }else{
                        startActivity(Intent(this,PhoneLoginActivity::class.java))
                        SPUtils.getInstance().put("loginRule",true)
                    }
                }
            }

        }
    }
    /**
     * Does nothing without WeChat info; otherwise it hands that info to SMS verification and
     * expects the phone number back in onActivityResult.
     */
    fun onAccountUnRegister(){
        if(wxUserInfo!=null){
            val intent = Intent(this,SMSVerificationActivity::class.java)
            intent.putExtra("wxUserInfo",wxUserInfo!!)
            startActivityForResult(intent,REQUEST_CODE_THIRD_LOGIN)
        }
    }

    override fun createObserver() {
        loginVM.versionManager.observe(this){
            // Offer the upgrade download when the server version code is above 6
            if (it.andCode>6){
                // A denial finishes the activity, so the user cannot stay on the login screen
                // without granting storage management.
                XXPermissions.with(this)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String?>, all: Boolean) {
                            ApkLoadDialogFragment.newInstance(it).show(supportFragmentManager,null)
                        }
                        override fun onDenied(permissions: MutableList<String?>, never: Boolean) {
                            ToastUtils.showShort("不同意无法升级使用")
                            finish()
                        }
                    })
            }

        }

        eventViewModel.wxUserInfo.observeInActivity(this, Observer {
            wxUserInfo=it
            // A null info or an empty unionid only shows a failure toast; otherwise login type 3
            // runs with the unionid as openId.
            if (wxUserInfo==null||TextUtils.isEmpty(wxUserInfo!!.unionid)){
                ToastUtils.showShort("获取微信会员信息失败")
            }else{
                loginVM.login("","","",3,openId = wxUserInfo!!.unionid!!)
            }
        })
        loginVM.loginInfoData.observe(this){
            // The token is stored before anything else, so later requests in the chain can use it.
            val token:String = it!!.toString();
            SPUtils.getInstance().put("user_token",token)
            SPUtils.getInstance().put("phone",account)
            // Only WeChat logins push the nickname, as both userName and nikeName, plus the
            // avatar; getUserInfo runs in both cases.
            if(wxUserInfo!=null){
                val userInfo =UserInfo()
                userInfo.userName =wxUserInfo!!.nickname
                userInfo.nikeName= wxUserInfo!!.nickname
                userInfo.avatar =wxUserInfo!!.headimgurl
                loginVM.updateUserInfo(userInfo)
            }
            loginVM.getUserInfo()
        }
        loginVM.userInfoData.observe(this){
            // The profile is kept in App before IM credentials are requested, which is the next
            // step of the chain.
            App.userInfo = it
            loginVM.imUserToken()
        }
        loginVM.imUserInfo.observe(this){
            // The loading indicator is shown on the main dispatcher, and both the success and
            // error branches dismiss it.
            GlobalScope.launch(Dispatchers.Main) {
                this@LoginStartActivity.showLoadingExt("IM登录中")
            }
            fragmentLoginVM.loginWithToken( it.userId, it.access_token);
        }
        // Final step of the chain: on success it turns on auto-login, stores the IM username,
        // opens MainActivity and closes this screen.
        fragmentLoginVM.loginObservable
            .observe(this) { response: Resource<EaseUser> ->
                parseResource(response, object : OnResourceParseCallback<EaseUser>() {
                    override fun onSuccess(user: EaseUser?) {
                        this@LoginStartActivity.dismissLoadingExt()
                        loginVM.updateImUser()
                        DemoHelper.getInstance().setAutoLogin(true)
                        SPUtils.getInstance().put("im_user_id", user?.username)
                        startActivity(Intent(this@LoginStartActivity, MainActivity::class.java))
                        finish()
                    }
                    override fun onError(code: Int, message: String?) {
                        super.onError(code, message)
                        this@LoginStartActivity.dismissLoadingExt()
                        // Code 202 shows the password error string, codes 200 and 218 log out of
                        // EMClient before their toast, and any other code shows the returned
                        // message.
                        if (code == 202) {
                            ToastUtils.showShort(R.string.the_account_password_error)
                        } else if (200 == code) {
                            EMClient.getInstance().logout(true)
                            ToastUtils.showShort("请重新登录")
                        } else if (218 == code) {
                            EMClient.getInstance().logout(true)
                            ToastUtils.showShort("您已在异地登录，正在退出")
                        } else {
                            ToastUtils.showShort(message)
                        }
                    }
                })
            }
    }

    override fun layoutId(): Int =R.layout.activity_login_start
    /**
     * Scoped to this activity through ViewModelProvider and created lazily on first use in
     * createObserver.
     */
    private val fragmentLoginVM by lazy {
        ViewModelProvider(this).get(LoginFragmentViewModel::class.java)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Balances the BusUtils.register call in initView.
        BusUtils.unregister(this)
    }
}
