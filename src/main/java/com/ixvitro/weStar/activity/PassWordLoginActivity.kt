/*
 * Signs a user in with phone number and password, then chains the app's own account login into the
 * chat SDK login before opening MainActivity. The click handler validates the input and calls
 * loginVM.login, and each LiveData observer in createObserver starts the next step. The token and
 * phone are saved to SPUtils, user info is fetched into App.userInfo, an IM token is requested,
 * and fragmentLoginVM logs in with it. The phone property is written by the click handler and read
 * by the first observer, so a login result must not arrive before a click has set it.
 */
package com.ixvitro.weStar.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.domain.EaseUser
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.base.BaseActivity
import com.ixvitro.weStar.databinding.ActivityPassWordLoginBinding
import com.ixvitro.weStar.emc.DemoHelper
import com.ixvitro.weStar.emc.model.LoginFragmentViewModel
import com.ixvitro.weStar.impl.OnResourceParseCallback
import com.ixvitro.weStar.viewModel.LoginVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.hideSoftKeyboard
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

/**
 *密码登录页面
 */
class PassWordLoginActivity : BaseActivity<LoginVM, ActivityPassWordLoginBinding>() {

    /**
     * Assigned in the verification-login and login branches; the loginInfoData observer reads it,
     * and reading it before either branch runs throws because it is lateinit.
     */
    private lateinit var phone: String
    private val loginVM: LoginVM by viewModels()
    /**
     * Handles the chat SDK login step and is created on first use in createObserver, where its
     * loginObservable is observed.
     */
    private val fragmentLoginVM by lazy { ViewModelProvider(this)[LoginFragmentViewModel::class.java] }

    override fun layoutId() = R.layout.activity_pass_word_login

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            statusBarColor(com.just.agentweb.R.color.white)
            statusBarDarkFont(true)
            init()
        }

        // Pre-fills the number when the opening screen passes a "phone" extra, as
        // PhoneLoginActivity does.
        val stringExtra = intent.getStringExtra("phone")
        findViewById<EditText>(R.id.etPhone).setText(stringExtra)

        // Returning false leaves the touch unconsumed, so other touch handling still runs, and the
        // keyboard is hidden on every touch of the layout.
        findViewById<ConstraintLayout>(R.id.constraintLayout).setOnTouchListener { v, event ->
            hideSoftKeyboard()
            false
        }

        onViewClick()

    }

    private fun onViewClick() {
        setOnclickNoRepeat(
            findViewById(R.id.imgBack),
            findViewById(R.id.tvVerificationLogin),
            findViewById(R.id.tvForgetPassword),
            findViewById(R.id.tvRegister),
            findViewById(R.id.btnLogin)
        ) {
            when (it.id) {
                R.id.tvVerificationLogin -> {
                    // Only emptiness is checked here, while the login branch also applies
                    // RegexUtils.isMobileSimple.
                    phone = findViewById<EditText>(R.id.etPhone).text.toString().trim()
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.showShort("请输入手机号")
                        return@setOnclickNoRepeat
                    }
                    startActivity(
                        Intent(this, VerificationLoginActivity::class.java).apply {
                            putExtra("phone", phone)
                        }
                    )
                    // Finishing means Back from the verification screen does not return here.
                    finish()
                }

                R.id.tvForgetPassword -> {
                    startActivity(
                        Intent(this, ForgetPassWordActivity::class.java)
                    )
                }

                R.id.tvRegister -> {
                    startActivity(
                        Intent(this, RegisterActivity::class.java)
                    )
                }

                R.id.btnLogin -> {
                    phone = findViewById<EditText>(R.id.etPhone).text.toString().trim()
                    val password = findViewById<EditText>(R.id.etPassword).text.toString().trim()

                    // For example, "12345" fails the simple mobile check, so the password is never
                    // read for validation and no request is sent.
                    if (!RegexUtils.isMobileSimple(phone)) {
                        ToastUtils.showShort("请输入正确的手机号")
                        return@setOnclickNoRepeat
                    }
                    if (TextUtils.isEmpty(password)) {
                        ToastUtils.showShort("请输入密码")
                        return@setOnclickNoRepeat
                    }
                    // The phone is passed as both the first and third argument, and the result
                    // comes back through loginInfoData.
                    loginVM.login(phone, password, phone, 2)
                }

                R.id.imgBack -> {
                    finish()
                }
            }


        }
    }

    override fun createObserver() {
        loginVM.loginInfoData.observe(this) {
            // The login result is stored as its string form, and phone still holds the number from
            // the click that started this login.
            SPUtils.getInstance().put("user_token", it.toString())
            SPUtils.getInstance().put("phone", phone)
            // Starts the second step, whose result arrives in userInfoData.
            loginVM.getUserInfo()
        }
        // 获取用户信息成功回调
        loginVM.userInfoData.observe(this) {
            App.userInfo = it
            // 调用用户信息成功
            loginVM.imUserToken()
        }

        loginVM.imUserInfo.observe(this) {
            // The loading dialog is shown from a coroutine on the main dispatcher, and the login
            // call on the next line does not wait for it.
            GlobalScope.launch(Dispatchers.Main) {
                showLoadingExt("IM登录中")
            }
            fragmentLoginVM.loginWithToken(it.userId, it.access_token)
        }

        fragmentLoginVM.loginObservable.observe(this) {
            // parseResource routes the wrapped result to either onSuccess or onError below.
            parseResource(it, object : OnResourceParseCallback<EaseUser>() {
                override fun onSuccess(data: EaseUser?) {
                    dismissLoadingExt()
                    loginVM.updateImUser()
                    DemoHelper.getInstance().setAutoLogin(true)
                    // data may be null, and then a null username is stored.
                    SPUtils.getInstance().put("im_user_id", data?.username)
                    // Closes any open LoginStartActivity. Together with finish() below, this keeps
                    // both login screens out of the back stack behind MainActivity.
                    ActivityUtils.finishActivity(
                        LoginStartActivity::class.java
                    )
                    startActivity(Intent(this@PassWordLoginActivity, MainActivity::class.java))
                    finish()
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    // The base callback runs first, and the loading dialog is then dismissed for
                    // every error code.
                    super.onError(errorCode, errorMsg)
                    dismissLoadingExt()
                    // Codes 200 and 218 both log the chat client out before showing their message,
                    // and any code not listed here shows errorMsg as received.
                    when (errorCode) {
                        202 -> {
                            //密码错误
                            ToastUtils.showShort(R.string.em_login_bad_passwd_error)
                        }

                        200 -> {
                            EMClient.getInstance().logout(true)
                            ToastUtils.showShort("请重新登录")
                        }

                        218 -> {
                            EMClient.getInstance().logout(true)
                            ToastUtils.showShort("您已在异地登录，正在退出")
                        }

                        else -> {
                            ToastUtils.showShort(errorMsg)
                        }
                    }
                }
            })
        }
    }

}
