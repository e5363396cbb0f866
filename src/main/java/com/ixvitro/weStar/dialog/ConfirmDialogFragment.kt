/*
 * Shows a centered dialog with a message and up to two buttons, and reports a confirm tap through
 * OnConfirmClick. newInstance stores the button texts and the message in the arguments and keeps
 * the listener in a field, and initView fills the views from the arguments.
 */
package com.ixvitro.weStar.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.ixvitro.weStar.R
import kotlinx.android.synthetic.main.fragment_confirm_dialog.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ConfirmDialogFragment : BaseVmDialogFragment<BaseViewModel>() {
    companion object {

        fun newInstance(
            cancel: String = "取消",
            confirm: String = "确认",
            content:String,
            onConfirmClick: OnConfirmClick
        ): ConfirmDialogFragment {
            val confirmDialogFragment = ConfirmDialogFragment()
            confirmDialogFragment.onConfirmClick = onConfirmClick
            val bundle = Bundle()
            bundle.putString("cancel", cancel)
            bundle.putString("confirm", confirm)
            bundle.putString("content", content)
            confirmDialogFragment.arguments = bundle
            return confirmDialogFragment
        }

    }

    /**
     * Held only in this field and not in the arguments, so when it is null a confirm tap just
     * dismisses.
     */
    private var onConfirmClick: OnConfirmClick? = null

    override fun layoutId(): Int = R.layout.fragment_confirm_dialog
    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Back presses and taps outside are ignored, so only tvCancel or tvConfirm close the
        // dialog.
        isCancelable = false
        val cancel = arguments?.getString("cancel","")
        val confirm = arguments?.getString("confirm","")
        val content = arguments?.getString("content","")

        // Passing an empty cancel text, for example cancel = "", hides tvCancel and leaves confirm
        // as the only way to close the dialog.
        if (TextUtils.isEmpty(cancel)) {
            tvCancel.visibility = View.GONE
        } else {
            tvCancel.text = cancel
        }
        tvConfirm.text = confirm
        tvContent.text = content

        tvCancel.setOnClickListener {
            dismiss()
        }

        tvConfirm.setOnClickListener {
            onConfirmClick?.setOnConfirmClick()
            dismiss()
        }
    }

    interface OnConfirmClick {
        fun setOnConfirmClick()
    }
}
