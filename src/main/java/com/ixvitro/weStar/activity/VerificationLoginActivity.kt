/*
 * Logs a user in with a phone number and an SMS verification code, then chains the remaining login
 * steps through LiveData observers. The phone number comes from the "phone" intent extra, and
 * every action that needs it stops early when it is empty. Sending a code and getting a commitData
 * response starts a resend countdown. A successful login saves the token and phone in SPUtils,
 * fetches the user info into App.userInfo and requests IM credentials. Those credentials drive the
 * IM login, and when it succeeds the login screens are closed and MainActivity is opened.
 */
package com.ixvitro.weStar.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.domain.EaseUser
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.base.BaseActivity
import com.ixvitro.weStar.bean.ImUserInfo
import com.ixvitro.weStar.databinding.ActivityVerificationLoginBinding
import com.ixvitro.weStar.emc.DemoHelper
import com.ixvitro.weStar.emc.model.LoginFragmentViewModel
import com.ixvitro.weStar.impl.OnResourceParseCallback
import com.ixvitro.weStar.viewModel.LoginVM
import kotlinx.android.synthetic.main.activity_verification_login.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.hideSoftKeyboard
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

/**
 * 验证码登陆
 */
class VerificationLoginActivity : BaseActivity<LoginVM, ActivityVerificationLoginBinding>() {

    /**
     * Read once in initView; it is forwarded to PassWordLoginActivity, sent with the code requests
     * and saved to SPUtils after login.
     */
    private var phone: String? = null
    private val loginVM: LoginVM by viewModels()
    /**
     * Kept in a field so that a new send response or onDestroy can cancel the countdown that is
     * running.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Countdown length in milliseconds; with 1000 ms ticks, onTick divides the remaining time by
     * 1000 and truncates, so 29500 ms left shows as 29.
     */
    var passSecondTime: Long = 30000

    /**
     * Created lazily from this activity's ViewModelProvider; only its loginObservable and
     * loginWithToken are used, for the IM step.
     */
    private val fragmentLoginVM: LoginFragmentViewModel by lazy {
        ViewModelProvider(this).get(LoginFragmentViewModel::class.java)
    }

    override fun layoutId() = R.layout.activity_verification_login

    override fun initView(savedInstanceState: Bundle?) {

        //沉浸状态栏
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        // Paired with the unregister in onDestroy.
        BusUtils.register(this)
        phone = intent.getStringExtra("phone")

        tvPhone.text = phone

        // The avatar is only loaded when App.userInfo is already set, for example by an earlier
        // login in this process.
        if (App.userInfo != null)
            Glide.with(this).load(App.userInfo?.avatar).apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(SizeUtils.dp2px(5f))
                )
            ).into(
                imgAvatar
            )
        //点击屏幕空白区域隐藏软键盘
        constraintLayout.setOnTouchListener { v, event ->
            hideSoftKeyboard(this@VerificationLoginActivity)
            // Returning false leaves the touch unconsumed, so hiding the keyboard does not block
            // other touch handling.
            false
        }

        onViewClick()

    }

    private fun onViewClick() {
        setOnclickNoRepeat(imgBack, tvCode, tvPw, btnLogin) {
            when (it.id) {
                //密码登陆
                R.id.tvPw -> {
                    startActivity(
                        Intent(this, PassWordLoginActivity::class.java).putExtra(
                            "phone",
                            phone
                        )
                    )
                    finish()
                }
                // The countdown does not start here; it starts only when commitData emits a send
                // response.
                R.id.tvCode -> {
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.showShort("获取手机号失败")
                        return@setOnclickNoRepeat
                    }
                    loginVM.smsSend(phone!!)
                    // Clears any previously typed code once a new one has been requested.
                    etCode.text.clear()
                }
                R.id.btnLogin -> {
                    // Surrounding spaces are trimmed, so a code made only of spaces counts as
                    // empty and is rejected below.
                    val code = etCode.text.toString().trim()
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.showShort("获取手机号失败")
                        return@setOnclickNoRepeat
                    }
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showShort("请输入验证码")
                        return@setOnclickNoRepeat
                    }
                    loginVM.login("", code, phone!!, 1, code)
                }
                R.id.imgBack -> finish()
            }
        }
    }

    override fun createObserver() {

        // 发送验证码
        loginVM.commitData.observe(this) {
            // Each send response disables resending until the timer's onFinish enables it again.
            tvCode.isEnabled = false
            // Stops an earlier timer so that two timers never update the same label.
            countDownTimer?.cancel()
            // 重新获取验证码倒计时
            countDownTimer = object : CountDownTimer(passSecondTime, 1000) {
                override fun onTick(l: Long) {
                    tvCode.text = (l / 1000).toString() + "秒后获取"
                }

                override fun onFinish() {
                    tvCode.isEnabled = true
                    tvCode.text = "重新获取"
                }
            }.start()
        }

        // 登录成功，保存token并获取用户信息
        loginVM.loginInfoData.observe(this) {
            // The whole login response is stored as a string under "user_token" before the user
            // info is requested.
            SPUtils.getInstance().put("user_token", it.toString())
            SPUtils.getInstance().put("phone", phone)
            loginVM.getUserInfo()
        }

        // 获取用户信息
        loginVM.userInfoData.observe(this) {
            App.userInfo = it
            // 访问IM登录凭证
            loginVM.imUserToken()
        }

        // 获取Im 用户信息
        loginVM.imUserInfo.observe(this) { it: ImUserInfo ->

            GlobalScope.launch(Dispatchers.Main) {
                showLoadingExt("IM登录中")
            }
            // Uses the userId and access_token from the IM credentials response; the result
            // arrives through loginObservable.
            fragmentLoginVM.loginWithToken(it.userId, it.access_token)
        }

        // 监听IM登录回调
        fragmentLoginVM.loginObservable.observe(this, { resource ->
            parseResource(resource, object : OnResourceParseCallback<EaseUser?>() {
                override fun onSuccess(data: EaseUser?) {
                    dismissLoadingExt()
                    loginVM.updateImUser()

                    val demoHelper = DemoHelper.getInstance()
                    // Enabled only after the IM login has succeeded.
                    demoHelper.setAutoLogin(true)

                    // 保存IM用户ID
                    SPUtils.getInstance().put("im_user_id", data?.username)

                    // 关闭界面
                    ActivityUtils.finishActivity(LoginStartActivity::class.java)
                    // LoginStartActivity is closed through ActivityUtils and this screen by
                    // finish, so going back from MainActivity does not return to either login
                    // screen.
                    startActivity(Intent(this@VerificationLoginActivity, MainActivity::class.java))
                    finish()
                }

                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    dismissLoadingExt()
                    // Code 202 shows the not-registered message and returns. Codes 200 and 218 log
                    // out of EMClient before showing their prompt. Any other code shows the
                    // message that came with the error.
                    if(code==202){
                        //当前账号未注册
                        ToastUtils.showShort(R.string.user_argument_un_register)
                        return
                    }
                    else if (200 == code) {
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
        })

    }

    /**
     * 未注册时跳转注册界面
     */
    fun onAccountUnRegister() {

        //跳转注册界面
        startActivity(Intent(this, RegisterActivity::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending countdown so it cannot update the label after the activity is destroyed.
        if (countDownTimer != null)
            countDownTimer?.cancel()
        BusUtils.unregister(this)

    }


}
