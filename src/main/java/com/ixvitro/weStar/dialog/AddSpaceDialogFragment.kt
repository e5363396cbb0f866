/*
 * Shows a centered dialog with one text field that the user cannot cancel, and reports the
 * confirmed entry through OnSpacesListener. newInstance keeps the listener in a field and puts the
 * hint and content strings into arguments. initView reads those strings back into the field once
 * the view exists, then wires the two click targets. Tapping the title closes the dialog, and
 * tapping confirm cleans up the commas in the text and passes the result on before closing.
 */
package com.ixvitro.weStar.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.weStar.R

import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * 描    述：添加规格对话框
 */
class AddSpaceDialogFragment : BaseVmDialogFragment<BaseViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(
            hint: String,
            content: String,
            onSpacesListener: OnSpacesListener
        ) = AddSpaceDialogFragment().apply {
            this.mOnSpacesListener = onSpacesListener
            val bundle = Bundle()
            bundle.putString("hint", hint)
            bundle.putString("content", content)
            arguments = bundle
        }
    }

    private var mOnSpacesListener: OnSpacesListener? = null

    override fun initView(bundle: Bundle?) {
        arguments?.getString("hint")?.let {
            requireView().findViewById<EditText>(R.id.etInput).hint = it
        }
        arguments?.getString("content")?.let {
            requireView().findViewById<EditText>(R.id.etInput).setText(it)
        }
        onViewClick()
    }

    override fun layoutId(): Int {
        return R.layout.update_space_info_dialog
    }

    override fun canCancel(): Boolean {
        return false
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    private fun onViewClick() {
        setOnclickNoRepeat(
            requireView().findViewById<TextView>(R.id.tvTitle),
            requireView().findViewById<TextView>(R.id.tvConfirm),
        ) {
            when (it.id) {
                R.id.tvTitle -> {
                    dismiss()
                }

                R.id.tvConfirm -> {
                    val space = requireView().findViewById<EditText>(R.id.etInput).text.toString().trim()
                    // The text is trimmed first, so whitespace-only input counts as empty: a toast
                    // appears and the dialog stays open.
                    if (TextUtils.isEmpty(space)) {
                        ToastUtils.showShort("请输入规格名")
                    } else {
                        // 全角逗号统一成半角，并去掉末尾多余的逗号
                        var result = space.replace("，", ",", true)
                        // Example: "a，b，" becomes "a,b," and then "a,b". Only one trailing comma
                        // is cut, so "a,," yields "a,".
                        if (result.endsWith(",")) {
                            result = result.substring(0, result.length - 1)
                        }
                        // If no listener was set, the text is dropped, but the dialog still
                        // closes.
                        mOnSpacesListener?.setOnSpaceListener(result)
                        dismiss()
                    }
                }
            }
        }
    }

    interface OnSpacesListener {
        fun setOnSpaceListener(space: String)
    }
}
