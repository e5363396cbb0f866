/*
 * Serves two flows, account activation and account cancellation, chosen by comparing the "title"
 * argument with two string resources. The user enters a phone number and an SMS code. The code is
 * requested with LoginVM.smsSend, and the submit button calls activationAccount or accountLogOut
 * depending on the same title. LoginVM results then drive the UI: commitData starts a 30-second
 * resend countdown, bindSuccess posts the phone to eventViewModel and navigates back, and
 * logOutSuccess clears the saved phone and restarts at LoginStartActivity.
 */
package com.ixvitro.weStar.fragment.personalCenter

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.activity.LoginStartActivity
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.viewModel.LoginVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.hideSoftKeyboard
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class ActivationAccountFragment : BaseVmFragment<LoginVM>() {

    /**
     * Decides both the screen's texts and which request the submit button sends, so initView must
     * set it before any click is handled.
     */
    private var title: String = ""
    /**
     * LoginVM scoped to this fragment; every request below goes through it, and every observer in
     * createObserver watches it.
     */
    private val loginVm: LoginVM by viewModels()

    /**
     * Captured when the user submits; bindSuccess later posts this value, so it is the last
     * submitted input, not the field's current text.
     */
    private var phone: String = ""
    override fun layoutId(): Int = R.layout.fragment_activation_account

    override fun initView(savedInstanceState: Bundle?) {
        // Throws when the fragment has no arguments. A missing key gives the empty default, which
        // matches neither title below and leaves the layout's texts as they are.
        title = arguments?.getString("title", "")!!
        requireView().findViewById<TextView>(R.id.tvTitle).text = title

        if (title == getString(R.string.activity_account)) {
            requireView().findViewById<EditText>(R.id.etPhone).hint = "请输入待激活手机号"
            requireView().findViewById<Button>(R.id.btnActivation).text = "立即激活"
        } else if (title == getString(R.string.cancel_account)) {
            // In cancel mode the phone field is prefilled from the logged-in user's model value.
            requireView().findViewById<EditText>(R.id.etPhone).setText(
                App.userInfo?.model)
            requireView().findViewById<EditText>(R.id.etPhone).hint = "请输入待注销手机号"
            requireView().findViewById<Button>(R.id.btnActivation).text = "确认注销"
        }

        onViewClick()
    }

    private fun onViewClick() {
        // All three views share one handler that branches on the clicked view's id.
        setOnclickNoRepeat(
            requireView().findViewById(R.id.tvTitle),
            requireView().findViewById(R.id.tvGetCode),
            requireView().findViewById(R.id.btnActivation)
        ) {
                when (it.id) {
                    R.id.tvGetCode -> {
                        val mobile = requireView().findViewById<EditText>(R.id.etPhone)
                            .text.toString().trim()
                        if (TextUtils.isEmpty(mobile)) {
                            ToastUtils.showShort("请输入手机号")
                            return@setOnclickNoRepeat
                        }
                        // Only non-empty trimmed input is sent; the countdown starts only when
                        // commitData emits, not at this point.
                        loginVm.smsSend(mobile)
                    }
                    R.id.tvTitle -> {
                        nav().navigateUp()
                    }
                    R.id.btnActivation -> {
                        phone = requireView().findViewById<EditText>(R.id.etPhone)
                            .text.toString().trim()
                        val code = requireView().findViewById<EditText>(R.id.etCode)
                            .text.toString().trim()
                        if (TextUtils.isEmpty(phone)) {
                            ToastUtils.showShort("请输入手机号")
                            return@setOnclickNoRepeat
                        }
                        if (TextUtils.isEmpty(code)) {
                            ToastUtils.showShort("请输入验证码")
                            return@setOnclickNoRepeat
                        }
                        // In cancel mode only the code is sent, so the phone is just checked for
                        // emptiness. If the title matches neither resource, no request is sent but
                        // the keyboard is still hidden.
                        when (title) {
                            getString(R.string.activity_account) -> {
                                loginVm.activationAccount(code, phone)
                            }
                            getString(R.string.cancel_account) -> {
                                loginVm.accountLogOut(code)
                            }
                        }
                        requireActivity().hideSoftKeyboard()
                    }
                }
            }
    }

    override fun createObserver() {
        // Each emission disables the resend button and restarts the countdown. Cancelling the old
        // timer first keeps two timers from writing to the label.
        loginVm.commitData.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.tvGetCode).isEnabled = false
            countDownTimer?.cancel()
            // Counts down 30000 ms in 1000 ms ticks; the label uses integer division, so 29600 ms
            // left shows 29.
            countDownTimer = object : CountDownTimer(passSecondTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    requireView().findViewById<TextView>(R.id.tvGetCode).text =
                        "${millisUntilFinished / 1000}秒后获取"
                }

                override fun onFinish() {
                    requireView().findViewById<TextView>(R.id.tvGetCode).isEnabled = true
                    requireView().findViewById<TextView>(R.id.tvGetCode).text = "重新获取"
                }
            }.start()
        })
        loginVm.bindSuccess.observe(viewLifecycleOwner, Observer {
            ToastUtils.showShort("操作成功")
            // Sends the submitted phone to the shared eventViewModel before leaving this screen.
            eventViewModel.bindSuccess.postValue(phone)
            nav().navigateUp()
        })
        loginVm.logOutSuccess.observe(viewLifecycleOwner, Observer {
            ToastUtils.showShort("注销成功")
            //注销后清空保存的手机号
            SPUtils.getInstance().put("phone", "")
            // Opens LoginStartActivity and finishes the hosting activity, so the user lands on the
            // login entry screen.
            mActivity.startActivity(Intent(mActivity, LoginStartActivity::class.java))
            mActivity.finish()
        })
    }

    /**
     * Holds the running countdown, or null when none has started or after destroy.
     */
    var countDownTimer: CountDownTimer? = null
    private var passSecondTime = 30000L

    /**
     * Stops any running countdown so its callbacks no longer call requireView once the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

}
