/*
 * Shows a centered dialog with one text field and returns its non-empty text through ConfirmClick.
 * The two newInstance overloads fill different argument keys: the first sets title, prefilled
 * content, input type and minimum height, and the second sets title and hint. initView applies
 * each present key to tvTitle and etInput, then wires cancel to dismiss and confirm to check the
 * text and report it.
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

class EditTextDialogFragment : BaseVmDialogFragment<BaseViewModel>() {

    var mConfirmClick: ConfirmClick? = null

    override fun layoutId(): Int = R.layout.fragment_edittext_dialog
    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The title doubles as the field's hint, and a later hint argument overrides it, so the
        // three-argument factory ends with hintStr, not the title, in the field.
        arguments?.getString("title")?.let { title ->
            requireView().findViewById<TextView>(R.id.tvTitle).text = title
            requireView().findViewById<EditText>(R.id.etInput)?.hint = title
        }

        arguments?.getString("content")?.let { content ->
            requireView().findViewById<EditText>(R.id.etInput)?.setText(content)
        }

        arguments?.getString("hint")?.let { hintStr ->
            requireView().findViewById<EditText>(R.id.etInput).hint = hintStr
        }

        // -1 keeps the input type from the layout
        arguments?.getInt("inputType", -1)?.let { inputType ->
            if (-1 != inputType)
                // The three-argument factory stores no inputType, so getInt falls back to -1 and
                // the layout's type stays. The five-argument one always writes the key, so callers
                // must pass -1 there to keep the layout's type.
                requireView().findViewById<EditText>(R.id.etInput)?.inputType = inputType
        }
        // getInt returns 0 for a missing key, so with the three-argument factory etInput gets a
        // minimum height of 0.
        arguments?.getInt("minHeight")?.let { minHeight ->
            requireView().findViewById<EditText>(R.id.etInput).minHeight = minHeight
        }

        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            val input = requireView().findViewById<EditText>(R.id.etInput)?.text.toString()
            // Empty input shows a toast and skips the callback; the dialog stays open.
            if (TextUtils.isEmpty(input))
                ToastUtils.showShort("请输入内容")
            else {
                // The text is passed as typed and untrimmed, and only an empty string is refused,
                // so text made only of spaces still reaches the listener.
                mConfirmClick?.onConfirmClick(input)
                dismiss()
            }
        }

    }

    interface ConfirmClick {
        fun onConfirmClick(input: String)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            title: String,
            content: String,
            inputType: Int,
            minHeight: Int,
            confirmClick: ConfirmClick
        ): EditTextDialogFragment {
            val editTextDialogFragment = EditTextDialogFragment()
            editTextDialogFragment.mConfirmClick = confirmClick
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)
            bundle.putInt("inputType", inputType)
            bundle.putInt("minHeight", minHeight)
            editTextDialogFragment.arguments = bundle
            return editTextDialogFragment
        }

        @JvmStatic
        fun newInstance(
            title: String,
            hintStr: String,
            confirmClick: ConfirmClick
        ): EditTextDialogFragment {
            val editTextDialogFragment = EditTextDialogFragment()
            editTextDialogFragment.mConfirmClick = confirmClick
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("hint", hintStr)
            editTextDialogFragment.arguments = bundle
            return editTextDialogFragment
        }

    }
}
