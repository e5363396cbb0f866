/*
 * Registration screen that gathers a phone number, SMS code, nickname, password with confirmation,
 * avatar and an optional invite code, then submits them through loginVm. Tapping tvCode calls
 * smsSend, and each commitData emission starts a 30-second countdown on that button. Tapping the
 * avatar opens the gallery, and the picked image is uploaded by COSUpload; the returned URL is
 * stored in avatarUrl. Registration is refused until that upload succeeds. A token emission saves
 * the phone, shows a toast and closes the screen, and OpenInstall may fill in and lock the invite
 * code field.
 */
package com.ixvitro.weStar.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bugrui.cameralibrary.CameraCompress
import com.bugrui.cameralibrary.CameraCrop
import com.bugrui.cameralibrary.CameraTheme
import com.bugrui.cameralibrary.openGallery
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallRetryAdapter
import com.fm.openinstall.model.AppData
import com.ixvitro.weStar.R
import com.ixvitro.weStar.base.BaseActivity
import com.ixvitro.weStar.bean.UserInfo
import com.ixvitro.weStar.databinding.ActivityRegisterBinding
import com.ixvitro.weStar.viewModel.LoginVM

import kotlinx.android.synthetic.main.activity_register.*

import me.hgj.jetpackmvvm.callback.UploadCallBack
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.hideSoftKeyboard
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import me.hgj.jetpackmvvm.ext.util.GlideEngine
import me.hgj.jetpackmvvm.util.COSUpload

import org.json.JSONObject

class RegisterActivity : BaseActivity<LoginVM, ActivityRegisterBinding>() {

    /**
     * Cancelled and replaced on each commitData emission, so only one countdown updates tvCode at
     * a time.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Set only when btnRegister is tapped; the token observer reads it and relies on that click
     * having happened first.
     */
    lateinit var phone: String
    /**
     * Passed to openGallery and matched again in onActivityResult to pick out the gallery result.
     */
    private var REQUESTCODE = 10086
    /**
     * With 1000 ms ticks, onTick divides by 1000 and drops the remainder, so 29990 ms left shows
     * as 29.
     */
    var passSecondTime: Long = 30000 //倒计时时间30s
    /**
     * Stays empty until an upload succeeds; the register check refuses an empty value.
     */
    var avatarUrl = ""

    private val loginVm: LoginVM by viewModels()

    override fun layoutId() = R.layout.activity_register

    override fun initView(savedInstanceState: Bundle?) {
        // The nickname is pre-filled only when the launching intent carries a non-empty value.
        val userName = intent.getStringExtra("userName")
        if (!TextUtils.isEmpty(userName)) {
            mDatabind.setUserName(userName)
        }

        //OpenInstall 邀请码
        OpenInstall.getInstallCanRetry(object : AppInstallRetryAdapter() {
            override fun onInstall(appData: AppData, retry: Boolean) {
                // Only the non-retry result is used; the data is read as JSON with a "code" key.
                // On success the field is filled and disabled; parse errors are ignored and the
                // field stays editable.
                if (!retry) {
                    val data: String = appData.getData()
                    try {
                        val jsonObject = JSONObject(data)
                        val code: String = jsonObject.getString("code")
                        if (!TextUtils.isEmpty(code)) {
                            etInviteCode.setText(code)
                            etInviteCode.isEnabled = false
                        }
                    } catch (e: Exception) {

                    }
                }
            }
        }, 5)

        // Touching the root view hides the keyboard; returning false leaves the touch unconsumed.
        llParent.setOnTouchListener { v, event ->
            hideSoftKeyboard(this@RegisterActivity)
            false
        }
        onViewClick()
    }

    override fun createObserver() {
        // Emitted after smsSend; the button stays disabled until the countdown finishes.
        loginVm.commitData.observe(this, Observer {
            tvCode.isEnabled = false
            countDownTimer?.cancel()
            countDownTimer =
                object : CountDownTimer(passSecondTime, 1000) {
                    /**
                     * 倒计时完成
                     */
                    override fun onFinish() {
                        // Re-enables the button with a retry label once the countdown ends.
                        tvCode.isEnabled = true
                        tvCode.text = "重新获取"
                    }

                    /**
                     * 接受倒值
                     * @param millisUntilFinished 每隔1s接收一次
                     */
                    override fun onTick(millisUntilFinished: Long) {
                        tvCode.text = (millisUntilFinished / 1000).toString()+"秒后获取"
                    }

                }.start()
        })
        // A token emission is treated as successful registration: the trimmed phone is stored
        // under "phone" before the activity finishes.
        loginVm.token.observe(this, Observer {
            SPUtils.getInstance().put("phone",phone)
            ToastUtils.showShort("注册成功")
            finish()
        })
    }

    /**
     * cos上传回调
     */
    private val cosUploadCallBack = object : UploadCallBack {
        override fun onUploadStart() {
            runOnUiThread {
                showLoadingExt(this@RegisterActivity, "图处上传中")
            }
        }

        override fun onUploadProgress(progress: Long, total: Long) {
        }

        override fun onUploadSuccess(url: String) {
            // Setting this is what lets the avatar check in the register branch pass.
            avatarUrl = url
            mDatabind.setAvatar(avatarUrl)
            runOnUiThread {
                dismissLoadingExt(this@RegisterActivity)
            }
        }

        override fun onUploadFail(con: String) {
            runOnUiThread {
                dismissLoadingExt(this@RegisterActivity)
                ToastUtils.showShort(con);
            }
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results for this request code are uploaded, under the "android/verify"
        // prefix.
        if (resultCode == RESULT_OK && requestCode == REQUESTCODE) {
            COSUpload.onActivityResult(data, "android/verify", cosUploadCallBack)
        }
    }


    private fun onViewClick() {
        // setOnclickNoRepeat applies one click handler to all four views, dispatched by view id.
        setOnclickNoRepeat(tvTitle, imgAvatar, tvCode, btnRegister) {
            when (it.id) {
                R.id.tvTitle -> {
                    finish()
                }
                R.id.imgAvatar -> {
                    // Compression and cropping are enabled; the picked image comes back through
                    // onActivityResult.
                    openGallery(requestCode = REQUESTCODE,
                        engine = GlideEngine,
                        compress = CameraCompress(true),
                        crop = CameraCrop(true),
                        theme = CameraTheme(false, 4)
                    )
                }
                R.id.tvCode -> {
                    // Only emptiness is checked here; the number format is checked only at
                    // registration.
                    val mobile = etPhone.text.toString().trim()
                    if (TextUtils.isEmpty(mobile)) {
                        ToastUtils.showLong("请输入手机号")
                        return@setOnclickNoRepeat
                    }
                    loginVm.smsSend(mobile)

                }
                R.id.btnRegister -> {
                    // Assigned before validation, so phone keeps this value even when a later
                    // check fails.
                    phone = etPhone.text.toString().trim()
                    val code = etCode.text.toString().trim()
                    val pass = etPassWord.text.toString().trim()
                    val passAgin = etPassWordAgain.text.toString().trim()

                    val userName = etUserName.text.toString().trim()
                    val inviteCode = etInviteCode.text.toString().trim()

                    // Checks run in order: phone format, nickname, code, password, confirmation,
                    // match, avatar. The first failure shows a toast and stops the handler.
                    if (!RegexUtils.isMobileSimple(phone)) {
                        ToastUtils.showShort("请输入正确的手机号")
                        return@setOnclickNoRepeat
                    }

                    if (TextUtils.isEmpty(userName)) {
                        ToastUtils.showShort("请设置您的妮称")
                        return@setOnclickNoRepeat
                    }

                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showShort("请输入验证码")
                        return@setOnclickNoRepeat
                    }

                    if (TextUtils.isEmpty(pass)) {
                        ToastUtils.showShort("请设置您的密码")
                        return@setOnclickNoRepeat
                    }
                    if (TextUtils.isEmpty(passAgin)) {
                        ToastUtils.showShort("请再次输入您的密码")
                        return@setOnclickNoRepeat
                    }
                    // Both values are trimmed first, so leading or trailing spaces don't count as
                    // a mismatch.
                    if (pass != passAgin) {
                        ToastUtils.showShort("您两次输入的密码不一样")
                        return@setOnclickNoRepeat
                    }
                    if (TextUtils.isEmpty(avatarUrl)) {
                        ToastUtils.showShort("请设置您的头像")
                        return@setOnclickNoRepeat
                    }
                    // model is also filled with the phone, and inviteCode is set only when
                    // non-empty.
                    val commitUserInfo = UserInfo()
                    commitUserInfo.code = code
                    commitUserInfo.model = phone
                    commitUserInfo.password = pass
                    commitUserInfo.userName = userName
                    commitUserInfo.avatar = avatarUrl
                    commitUserInfo.sex = 2
                    commitUserInfo.phone = 2
                    if (!TextUtils.isEmpty(inviteCode)) {
                        commitUserInfo.inviteCode = inviteCode
                    }
                    commitUserInfo.type = 1
                    commitUserInfo.platform = "1504774473382735888"
                    loginVm.register(commitUserInfo)
                }
            }
        }

    }

    /**
     * Cancelling stops further ticks from updating tvCode after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }


}
