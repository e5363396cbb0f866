/*
 * Binds a phone number, confirmed by an SMS code, to the social-login profile that arrives in the
 * launching intent, and registers it through LoginVM. initView restores a saved phone, reads
 * wxUserInfo, asks OpenInstall for an invite code and wires the clicks. tvCode calls smsSend, and
 * btnConfirm builds a UserInfo and calls register. createObserver answers commitData with a
 * countdown on tvCode, and answers token by returning the phone to the caller with RESULT_OK. The
 * shared countdownTimer is cancelled before it is replaced and again in onDestroy.
 */
package com.ixvitro.weStar.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallRetryAdapter
import com.fm.openinstall.model.AppData
import com.gyf.immersionbar.ImmersionBar
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.UserInfo
import com.ixvitro.weStar.bean.WxUserInfo
import com.ixvitro.weStar.viewModel.LoginVM
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.hideSoftKeyboard
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import org.json.JSONObject

/**
 * Description: 微信验证绑定手机
 */
class SMSVerificationActivity : BaseVmActivity<LoginVM>() {
    /**
     * Countdown length in milliseconds, 30 * 1000 = 30000; with 1000 ms ticks, 29500 ms left shows
     * as 29 through integer division.
     */
    var passSecondTime: Long = 30 * 1000
    /**
     * Kept so a later commitData emission or onDestroy can cancel the running timer.
     */
    var countDownTimer: CountDownTimer? = null

    //微信登录的信息
    private var wxUserInfo: WxUserInfo? = null
    private var phone = ""
    /**
     * Filled asynchronously by the OpenInstall callback and stays empty if that callback has not
     * run or its data cannot be parsed.
     */
    private var inviteCode = ""

    //登录相关的ViewModel
    private val loginVm: LoginVM by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        val phoneStr = SPUtils.getInstance().getString("phone","")
        if (!TextUtils.isEmpty(phoneStr))findViewById<EditText>(R.id.etPhone).setText(phoneStr)
        // The activity must be started with a wxUserInfo extra; the non-null cast throws if it is
        // missing.
        wxUserInfo = intent.getSerializableExtra("wxUserInfo") as WxUserInfo
        //openinstall绑定邀请码
        OpenInstall.getInstallCanRetry(object : AppInstallRetryAdapter() {
            override// 获取自定义的邀请码
            // Data is parsed only when the flag is false; a missing or malformed code key is
            // swallowed, leaving inviteCode empty.
            fun onInstall(appData: AppData, b: Boolean) {
                if (!b) {
                    val data = appData.data
                    try {
                        val jsonObject = JSONObject(data)
                        inviteCode = jsonObject.getString("code")
                    } catch (e: Exception) {
                    }
                }
            }
        }, 5)
        ToastUtils.showShort("请先绑定手机号")

        findViewById<LinearLayout>(R.id.linearLayout).setOnTouchListener { _, _ ->
            hideSoftKeyboard(this)
            // Returning false leaves the touch unconsumed, so it still reaches the child views
            // after the keyboard is hidden.
            false
        }
        onViewClick()
    }

    private fun onViewClick() {
        setOnclickNoRepeat(findViewById(R.id.imgBack), findViewById<TextView>(R.id.tvCode), findViewById<Button>(R.id.btnConfirm)) {
            when(it.id){
                R.id.imgBack-> finish()
                R.id.btnConfirm -> {
                    // Stored in the field rather than a local so the token observer can return the
                    // same number later.
                    phone = findViewById<EditText>(R.id.etPhone).text.toString().trim()
                    val code = findViewById<EditText>(R.id.etCode).text.toString().trim()
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.showShort("请输入手机号")
                    } else if (TextUtils.isEmpty(code)) {
                        ToastUtils.showShort("请输入验证码")
                    } else {
                        val userInfo = UserInfo().apply {
                            this.code = code
                            model = this@SMSVerificationActivity.phone
                            // These !! require wxUserInfo and its nickname, headimgurl and unionid
                            // to be non-null, or confirming throws.
                            userName = wxUserInfo?.nickname!!
                            avatar = wxUserInfo?.headimgurl!!
                            openId = wxUserInfo?.unionid!!
                            // The invite code is set only when one was obtained, so UserInfo
                            // otherwise keeps its own default.
                            if (!TextUtils.isEmpty(this@SMSVerificationActivity.inviteCode)) this.inviteCode = this@SMSVerificationActivity.inviteCode
                            // This phone is UserInfo's own numeric field; the entered number
                            // travels in model.
                            this.phone = 2
                            type = 3
                            platform = "1504774473382735888"

                        }
                        loginVm.register(userInfo)
                    }
                }
                R.id.tvCode-> {
                    val phoneStr: String = findViewById<EditText>(R.id.etPhone).text.toString().trim()
                    // No request is sent for a blank number; the countdown starts only once
                    // commitData emits.
                    if (TextUtils.isEmpty(phoneStr)) ToastUtils.showShort("请输入手机号") else loginVm.smsSend(phoneStr)
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_sms_verification
    }

    override fun showLoading(message: String) {
        showLoadingExt(this, message)
    }

    override fun dismissLoading() {
        dismissLoadingExt(this)
    }

    override fun createObserver() {
        loginVm.apply {

            commitData.observe(this@SMSVerificationActivity, Observer {
                // Stays disabled until onFinish, so no new code can be requested mid-countdown.
                findViewById<TextView>(R.id.tvCode).isEnabled = false
                // Cancels any earlier timer so that two timers never write to tvCode at once.
                if (countDownTimer != null) {
                    countDownTimer?.cancel()
                    countDownTimer = null
                }
                countDownTimer = object : CountDownTimer(passSecondTime, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        findViewById<TextView>(R.id.tvCode).text = (millisUntilFinished / 1000).toString() + "秒后获取"
                    }

                    override fun onFinish() {
                        findViewById<TextView>(R.id.tvCode).isEnabled = true
                        findViewById<TextView>(R.id.tvCode).text = "重新获取"
                    }
                }
                countDownTimer?.start()
            })

            // Any emission of token ends the flow, handing the entered phone back to the launching
            // activity.
            token.observe(this@SMSVerificationActivity, Observer {
                dismissLoading()
                val resultIntent = Intent()
                resultIntent.putExtra("phone", this@SMSVerificationActivity.phone)
                setResult(RESULT_OK, resultIntent)
                finish()
            })

        }
    }

    /**
     * Cancels the timer so it does not keep ticking after the activity is gone, and resets the
     * status bar to light font.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(false)
            .init()
    }

}
