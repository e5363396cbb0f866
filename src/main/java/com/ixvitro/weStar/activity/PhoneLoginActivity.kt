/*
 * Collects a phone number and sends it to one of two login screens. The next button checks it with
 * RegexUtils.isMobileSimple before opening VerificationLoginActivity, while the password-login
 * link passes it to PassWordLoginActivity without checking. In both cases the number travels as
 * the "phone" extra and this screen finishes itself.
 */
package com.ixvitro.weStar.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixvitro.weStar.R
import com.ixvitro.weStar.viewModel.LoginVM
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.hideSoftKeyboard
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

/**
 *手机号登录页面
 */
class PhoneLoginActivity : BaseVmActivity<LoginVM>() {
    override fun layoutId() = R.layout.activity_phone_login

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }

        // Returning false lets the touch continue to other handlers after the keyboard is hidden.
        findViewById<ConstraintLayout>(R.id.constraintLayout).setOnTouchListener { v, event ->
            hideSoftKeyboard()
            false
        }

        onViewClick()

    }

    private fun onViewClick() {
        setOnclickNoRepeat(
            findViewById<ImageView>(R.id.imgBack),
            findViewById<TextView>(R.id.tvPwLogin),
            findViewById<Button>(R.id.btnNext)
        ) {
            when (it.id) {
                R.id.btnNext -> {
                    val phone = findViewById<EditText>(R.id.etPhone).text.toString().trim()
                    // A number that fails the simple mobile check only shows a toast, and the
                    // screen stays open.
                    if (RegexUtils.isMobileSimple(phone)) {
                        startActivity(
                            Intent(this, VerificationLoginActivity::class.java).apply {
                                putExtra("phone", phone)
                            }
                        )
                        finish()

                    } else {
                        ToastUtils.showShort("请输入正确的手机号码")
                    }
                }

                R.id.tvPwLogin -> {
                    // Even an empty field is forwarded, and PassWordLoginActivity then shows it as
                    // the pre-filled number.
                    val phone = findViewById<EditText>(R.id.etPhone).text.toString().trim()
                    startActivity(
                        Intent(this, PassWordLoginActivity::class.java).apply {
                            putExtra("phone", phone)
                        }
                    )
                    // Finishing hands navigation to the next screen, so Back from there does not
                    // return here.
                    finish()

                }

                R.id.imgBack -> {
                    finish()
                }
            }
        }
    }

    /**
     * Loading display is forwarded to the library's extension function using the given message.
     */
    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * No LiveData is observed, so nothing in LoginVM drives this screen.
     */
    override fun createObserver() {}

}
