/*
 * Collects a real name and an account for withdrawing a fixed amount passed in the arguments,
 * validates them, and submits the request through PersonalMineVM.taskWithDraw. The amount, shown
 * with a ￥ prefix, comes from newInstance's bundle; the name and account are prefilled from
 * SharedPreferences. The success listener lives in the companion and is captured into
 * boundListener at initView, so onDestroy clears it only if no later newInstance has replaced it.
 * When commitResult emits, the entered values are saved back, the listener is told and the dialog
 * closes.
 */
package com.ixvitro.weStar.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.weStar.R
import com.ixvitro.weStar.viewModel.PersonalMineVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import java.util.regex.Pattern

/**
 * 类描述：提现Dialog
 */
class TaskWithDrawDialogFragment : BaseVmDialogFragment<PersonalMineVM>() {
    private var realName: String = ""
    private var account: String = ""
    /**
     * Defaults to "0", which fails the confirm-time format check, so a missing argument blocks
     * submission.
     */
    private var money: String = "0"
    private val personalCenterVM: PersonalMineVM by viewModels()
    private var boundListener: WithDrawListener? = null
    override fun initView(savedInstanceState: Bundle?) {
        // Remembers which shared listener this instance took, so onDestroy does not clear one set
        // by a newer newInstance call.
        boundListener = mWithDrawListener
        money = arguments?.getString("money", "0")!!
        requireView().findViewById<TextView>(R.id.tvMoney).text = "￥$money"
        // Values written by createObserver after an earlier successful withdrawal; empty when none
        // were saved.
        realName = SPUtils.getInstance().getString("realName", "")
        account = SPUtils.getInstance().getString("zfbAccount", "")
        requireView().findViewById<EditText>(R.id.etRealName).setText(realName)
        requireView().findViewById<EditText>(R.id.etAccount).setText(account)
        onViewClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Identity check: if another newInstance ran after this dialog started, the companion
        // field now belongs to that dialog and is left alone.
        if (mWithDrawListener === boundListener) {
            mWithDrawListener = null
        }
        boundListener = null
    }

    override fun getGravity(): Int =
        Gravity.CENTER

    override fun layoutId(): Int {
        return 2131558780
    }

    override fun createObserver() {
        // Every commitResult emission is treated as success; realName and account here hold the
        // trimmed values read at the last confirm tap.
        personalCenterVM.commitResult.observe(this, {
            SPUtils.getInstance().put("realName", realName)
            SPUtils.getInstance().put("zfbAccount", account)
            mWithDrawListener?.onWithDrawSuccess()
            dismiss()
        })
    }

    private fun onViewClick() {
        arrayOf(
            requireView().findViewById<TextView>(R.id.tvCancel),
            requireView().findViewById<TextView>(R.id.tvConfirm)
        ).setOnclickNoRepeat {
            when (it.id) {
                R.id.tvCancel -> {
                    dismiss()
                }
                R.id.tvConfirm -> {
                    // Fields are re-read and trimmed on every tap, replacing the prefilled values;
                    // these are what createObserver later persists.
                    realName = requireView().findViewById<EditText>(R.id.etRealName).text.toString().trim()
                    account = requireView().findViewById<EditText>(R.id.etAccount).text.toString().trim()
                    // Checks run as amount, name, account, and the first failure toasts and stops.
                    // The amount must be a positive whole number with no leading zero: "100"
                    // passes, while "0", "010" and "10.5" fail.
                    if (!Pattern.matches("^[1-9]\\d*$", money)) {
                        ToastUtils.showShort("提现金额格式不对")
                        return@setOnclickNoRepeat
                    }
                    if (TextUtils.isEmpty(realName)) {
                        ToastUtils.showShort("请输入您的账户名")
                        return@setOnclickNoRepeat
                    }
                    if (TextUtils.isEmpty(account)) {
                        ToastUtils.showShort("请输入您的支付宝账户")
                        return@setOnclickNoRepeat
                    }
                    personalCenterVM.taskWithDraw(account, realName, money)
                }
            }
        }
    }

    companion object {
        /**
         * Held in the companion, so all instances share it, and each newInstance call replaces the
         * previous listener. The dialog that took it clears it when destroyed.
         */
        private var mWithDrawListener: WithDrawListener? = null
        fun newInstance(money: String, withDrawListener: WithDrawListener): TaskWithDrawDialogFragment {
            val dialogFragment = TaskWithDrawDialogFragment()
            // Overwrites the shared listener as soon as the instance is created, even before it is
            // shown.
            mWithDrawListener = withDrawListener
            val bundle = Bundle()
            bundle.putString("money", money)
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

    interface WithDrawListener {
        fun onWithDrawSuccess()
    }
}
