/*
 * Shows a centered notice dialog with cancel and confirm buttons. One factory takes only the
 * content plus a listener. The other takes the button texts, title and content, and the listener
 * is set later with setOnNoticeListener. initView sets a TextView only when its key is in the
 * arguments, so a missing key leaves the text from fragment_notice_dialog. Each button calls the
 * matching NoticeListener method, if a listener is set, and then dismisses.
 */
package com.ixvitro.xinyue.dialog

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.ixvitro.xinyue.R
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class NoticeDialogFragment : BaseVmDialogFragment<BaseViewModel>() {

    companion object {

        @JvmStatic
        fun newInstance(
                content: String,
                noticeListener: NoticeListener
        ): NoticeDialogFragment {
            val args = Bundle()
            val fragment = NoticeDialogFragment()
            fragment.mOnNoticeListener = noticeListener
            // Only content goes into the bundle here, so the title and both buttons keep their
            // layout text.
            args.putString("content", content)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(
                cancel: String,
                confirm: String,
                title: String,
                content: String
        ): NoticeDialogFragment {
            val args = Bundle()
            val fragment = NoticeDialogFragment()
            // This factory sets no listener, so until setOnNoticeListener is called both buttons
            // only dismiss.
            args.putString("cancel", cancel)
            args.putString("confirm", confirm)
            args.putString("content", content)
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Null is allowed: both calls use ?., so a missing listener is skipped instead of throwing.
     */
    var mOnNoticeListener: NoticeListener? = null

    fun setOnNoticeListener(noticeListener: NoticeListener) {
        this.mOnNoticeListener = noticeListener
    }

    override fun layoutId(): Int {
        return R.layout.fragment_notice_dialog
    }


    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initView(savedInstanceState: Bundle?) {
        // getString returns null for an absent key, and the let blocks below skip those views.
        val cancelText = arguments?.getString("cancel")
        val confirmText = arguments?.getString("confirm")
        val content = arguments?.getString("content")
        val title = arguments?.getString("title")
        cancelText?.let {
            requireView().findViewById<TextView>(R.id.tvCancel).text = cancelText

        }
        confirmText?.let {
            requireView().findViewById<TextView>(R.id.tvConfirm).text = confirmText

        }
        title?.let {
            requireView().findViewById<TextView>(R.id.tvTitle).text = title

        }
        content?.let {
            requireView().findViewById<TextView>(R.id.tvContent).text = content
        }
        onViewClick()
    }

    interface NoticeListener {
        fun onCancelListener()
        fun onConfirmListener()
    }

    private fun onViewClick() {
        // One handler serves both views and picks the branch by the clicked view's id.
        setOnclickNoRepeat(
                requireView().findViewById<TextView>(R.id.tvCancel),
                requireView().findViewById<TextView>(R.id.tvConfirm),
        ) {
            when (it.id) {
                R.id.tvCancel -> {
                    // The listener runs before dismiss, so the host hears about the choice before
                    // the dialog closes.
                    mOnNoticeListener?.onCancelListener()
                    dismiss()
                }
                R.id.tvConfirm -> {
                    mOnNoticeListener?.onConfirmListener()
                    dismiss()
                }
            }
        }
    }

}
