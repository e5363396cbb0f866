/*
 * Password-reset screen. It prefills the phone field from the "phone" key in SPUtils, asks LoginVM
 * to send an SMS code, then validates the form and submits a UserInfo through forgetPassword.
 * Results arrive through LoginVM LiveData observed in createObserver. An acknowledged send starts
 * a countdown that disables the code button, and a successful reset shows a toast and closes the
 * screen. The countdown timer is kept in a field so that a new send and onDestroy can both cancel
 * it.
 */
package com.ixvitro.weStar.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.UserInfo
import com.ixvitro.weStar.viewModel.LoginVM
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.hideSoftKeyboard
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

class ForgetPassWordActivity : BaseVmActivity<LoginVM>() {

    /**
     * 倒计时
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * 倒计时总时间
     */
    var passSecondTime = 1000 * 30L


    override fun layoutId(): Int {
        return R.layout.activity_forget_password
    }


    /**
     * Every request and observer on this screen goes through this instance.
     */
    private val loginVm: LoginVM by viewModels()

    override fun initView(savedInstanceState: Bundle?) {

        //沉浸式状态栏显示
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        // The empty default leaves the phone field blank when no number is stored.
        var phone = SPUtils.getInstance().getString("phone","")
        findViewById<EditText>(R.id.etPhone).setText(phone)
        onViewClick()

    }

    /**
     * All three views share one handler, which dispatches on the clicked view's id.
     */
    private fun onViewClick() {
        setOnclickNoRepeat(findViewById<ImageView>(R.id.imgBack),
            findViewById<TextView>(R.id.tvGetCode),
            findViewById<Button>(R.id.btnConfirm)
        ) {
            when (it.id) {
                R.id.imgBack -> {
                    finish()
                }
                R.id.tvGetCode -> {
                    // The trimmed number is only checked for emptiness before smsSend is called.
                    var phone = findViewById<EditText>(R.id.etPhone).text.toString().trim()
                    if (phone.isEmpty()) {
                        ToastUtils.showShort("请输入手机号")
                    } else {
                        loginVm.smsSend(phone)
                    }
                }
                R.id.btnConfirm -> {
                    var phone = findViewById<EditText>(R.id.etPhone).text.toString().trim()
                    var code = findViewById<EditText>(R.id.etCode).text.toString().trim()
                    var password = findViewById<EditText>(R.id.etPassWord).text.toString().trim()
                    var passwordTwo = findViewById<EditText>(R.id.etPassWordAgain).text.toString().trim()
                    // Checks run in order, and only the first failing one shows a toast. For
                    // example, an empty code combined with mismatched passwords reports only the
                    // missing code.
                    when {
                        phone.isEmpty() -> {
                            ToastUtils.showShort("请输入手机号")
                        }
                        code.isEmpty() -> {
                            ToastUtils.showShort( "请输入验证码")
                        }
                        password.isEmpty() -> {
                            ToastUtils.showShort( "请输入新密码")
                        }
                        passwordTwo.isEmpty() -> {
                            ToastUtils.showShort( "请再次输入密码")
                        }
                        // Both entries were trimmed, so "abc " and "abc" count as matching.
                        password != passwordTwo -> {
                            ToastUtils.showShort("您两次输入的密码不一致")
                        }
                        else -> {
                            val userinfo = UserInfo()
                            // The phone number travels in the model field, alongside the new
                            // password and the SMS code.
                            userinfo.model = phone
                            userinfo.password = password //新密码
                            userinfo.code = code
                            userinfo.platform = "1504774473382735888"
                            loginVm.forgetPassword(userinfo)
                            // The keyboard is hidden once the request is issued; success is
                            // handled later in createObserver.
                            hideSoftKeyboard(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Loading hooks from the base class are routed to the library's extension helpers.
     */
    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {

        // Each acknowledgement cancels any running timer before starting a new one, so two timers
        // never write to the button at the same time.
        loginVm.commitData.observe(this, {
            findViewById<TextView>(R.id.tvGetCode).isEnabled = false
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(passSecondTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division floors the remaining time; for example, 12 400 ms left
                    // shows 12.
                    findViewById<TextView>(R.id.tvGetCode).text = (millisUntilFinished / 1000).toString() + "秒后获取"
                }

                override fun onFinish() {
                    // Re-enables the button and switches its label to the retry text.
                    findViewById<TextView>(R.id.tvGetCode).isEnabled = true
                    findViewById<TextView>(R.id.tvGetCode).text = "重新获取"
                }
            }.start()
        })

        // Any emission is treated as success and closes the screen.
        loginVm.forgetPasswordData.observe(this, {
            ToastUtils.showShort("修改成功")
            finish()
        })
    }

    override fun onDestroy() {
        // Cancelling here keeps onTick and onFinish from touching the views after the activity is
        // gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }


}
