/*
 * Shows a consent dialog that cannot be dismissed by back press or an outside touch, so the user
 * must tap one of its two buttons. `getRenderText` builds the prompt with two tappable agreement
 * links, and each link opens `AgentWebActivity` with a title and a URL through the private
 * `startActivity`. Cancelling finishes the host activity. Agreeing works only when the checkbox is
 * ticked: it stores `"rule" = true` through `SPUtils`, calls the `OnConfirmClick` given to
 * `newInstance`, and dismisses.
 */
package com.ixvitro.weStar.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.weStar.R
import com.ixvitro.weStar.activity.AgentWebActivity
import com.ixvitro.weStar.impl.OnLoginAgreementListener
import com.ixvitro.weStar.widget.LinkTouchMovementMethod
import com.ixvitro.weStar.widget.MySpannableTextView
import android.content.Intent
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AgreementDialogFragment : BaseVmDialogFragment<BaseViewModel>() {


    /**
     * Set only by `newInstance`; when the fragment is created any other way it stays null and
     * agreeing only saves the flag and dismisses.
     */
    private var mOnConfirmClick: OnConfirmClick? = null

    /**
     * 使用kotlin apply初始化的函数
     */
    companion object {
        @JvmStatic
        fun newInstance(
            onConfirmClick: OnConfirmClick
        ) = AgreementDialogFragment().apply {
            mOnConfirmClick = onConfirmClick
            arguments = Bundle()
        }
    }

    override fun layoutId() = R.layout.fragment_agreement_dialog

    override fun getGravity() = Gravity.CENTER

    override fun initView(savedInstanceState: Bundle?) {
        isCancelable = false
        // The same `LinkTouchMovementMethod` instance is handed to the view's own setter and to
        // `movementMethod`. A `TextView` delivers taps to `ClickableSpan`s only through a movement
        // method, so without it the links would not respond.
        val textLinkTouchMovementMethod = LinkTouchMovementMethod()
        requireView().findViewById<MySpannableTextView>(R.id.tvTipAgreement)
            .setLinkTouchMovementMethod(textLinkTouchMovementMethod)
        requireView().findViewById<MySpannableTextView>(R.id.tvTipAgreement).movementMethod =
            textLinkTouchMovementMethod
        requireView().findViewById<MySpannableTextView>(R.id.tvTipAgreement)
            .setText(getRenderText(
                object : OnLoginAgreementListener {
                    override fun onUserAgreementClick() {
                        startActivity("用户协议",
                            "https://agreements.example/user_agreement.html")
                    }

                    override fun onPrivacyAgreementClick() {
                        startActivity("隐私政策",
                            "https://agreements.example/privacy_policy.html")

                    }
                }
            ))


        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // Cancel closes the host activity as well as the dialog; if the fragment is
                // already detached, `activity` is null and only `dismiss()` runs.
                activity?.finish()
                dismiss()
            }
        })
        requireView().findViewById<TextView>(R.id.tv_agree).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // The checkbox is read at click time, so ticking it after opening a link still
                // counts.
                if ((requireView().findViewById<CheckBox>(R.id.checkbox)).isChecked) {
                    // The flag is written before the callback, so the callback already sees
                    // consent stored; the declining path never writes it.
                    SPUtils.getInstance().put("rule", true)
                    mOnConfirmClick?.setOnConfirmClick()
                    dismiss()
                } else {
                    ToastUtils.showShort("请勾选并阅读用户协议及隐私政策")
                }


            }

        })
    }


    /**
     * 同意协议后的回调接口
     */
    interface OnConfirmClick {
        /**
         * Called once per successful agreement, after consent is saved and before the dialog is
         * dismissed.
         */
        fun setOnConfirmClick()
    }

    /**
     * 协议提示文字，用户协议和隐私政策部分可点击
     */
    fun getRenderText(
        listener: OnLoginAgreementListener?
    ): CharSequence {
        // The prefix length depends on the `app_name` resource, so every span offset below is
        // computed from `startStr.length` rather than fixed numbers.
        val startStr = "我已阅读并同意${getString(R.string.app_name)}应用"
        val spBuilder =
            SpannableStringBuilder("$startStr《用户协议》及《隐私政策》所有条款。")

        // The colour span and the clickable span below cover the same range, giving the
        // user-agreement title both its link colour and its tap handling.
        spBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#0CB9FE")),
            startStr.length, startStr.length + "《用户协议》".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener?.onUserAgreementClick()
                }

                // Overriding without calling super skips `ClickableSpan`'s default link colour and
                // underline; only the underline is turned off here, and the colour comes from the
                // `ForegroundColorSpan`.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, startStr.length,
            startStr.length + "《用户协议》".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The `+ 1` skips the single "及" between the two titles. Example: if `startStr` is 12
        // characters, the user link covers [12, 18) and the privacy link covers [19, 25), with
        // each title being 6 characters.
        spBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#0CB9FE")),
            startStr.length + "《用户协议》".length + 1,
            startStr.length + "《用户协议》".length + 1 + "《隐私政策》".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener?.onPrivacyAgreementClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            startStr.length + "《用户协议》".length + 1,
            startStr.length + "《用户协议》".length + 1 + "《隐私政策》".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spBuilder
    }

    private fun startActivity(title: String, url: String) {
        val intent = Intent(requireActivity(), AgentWebActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        startActivity(intent)
    }

}
