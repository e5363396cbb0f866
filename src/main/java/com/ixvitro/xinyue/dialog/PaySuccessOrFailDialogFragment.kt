/*
 * Shows a centered payment result dialog with data binding. The factory puts isSuccess, showType,
 * content and money into the arguments. initView copies them into the binding variables. The
 * dialog cannot be cancelled, so the confirm button is the only way to close it. That button fires
 * the optional ConfirmClick before dismissing.
 */
package com.ixvitro.xinyue.dialog

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.databinding.FragmentPaySuccessOrFailDialogBinding
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbDialogFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PaySuccessOrFailDialogFragment : BaseVmDbDialogFragment<BaseViewModel,FragmentPaySuccessOrFailDialogBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(
            isSuccess: Boolean,
            showType: String,
            content: String,
            money: Double
        ): PaySuccessOrFailDialogFragment {
            val args = Bundle()
            val fragment = PaySuccessOrFailDialogFragment()
            args.putBoolean("isSuccess", isSuccess)
            args.putString("showType", showType)
            args.putString("content", content)
            args.putDouble("money", money)
            fragment.arguments = args
            return fragment
        }

    }

    private var mOnConfirmClick: ConfirmClick? = null

    fun setOnConfirmClick(onConfirmClick: ConfirmClick) {
        this.mOnConfirmClick = onConfirmClick
    }

    interface ConfirmClick {
        fun onConfirmClick()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_pay_success_or_fail_dialog
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The defaults (true, empty string, 0.0) apply only to a missing key; if arguments is
        // null, ?. gives null for all four, and null goes to the binding.
        val isSuccess = arguments?.getBoolean("isSuccess", true)
        val content = arguments?.getString("content", "")
        val showType = arguments?.getString("showType", "")
        val money = arguments?.getDouble("money", 0.0)
        mDatabind.isSuccess = isSuccess
        mDatabind.showType = showType
        mDatabind.content = content
        mDatabind.money = money
        // With isCancelable false, the back key and taps outside do not close the dialog.
        isCancelable = false
        // The callback runs before dismiss; with no callback set, the tap just closes the dialog.
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            mOnConfirmClick?.onConfirmClick()
            dismiss()
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

}
