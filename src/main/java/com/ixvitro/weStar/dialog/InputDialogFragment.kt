/*
 * Shows a full-width dialog pinned to the bottom of the screen. Its only behavior is to focus the
 * etInput field and force the soft keyboard open each time it starts.
 */
package com.ixvitro.weStar.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import com.ixvitro.weStar.R
import com.ixvitro.weStar.viewModel.LifeCircleViewModel
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment

class InputDialogFragment : BaseVmDialogFragment<LifeCircleViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(): InputDialogFragment {
            return InputDialogFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun layoutId() = R.layout.dialog_input

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {

    }

    override fun onStart() {
        super.onStart()
        // Focus is requested in onStart because the view already exists at that point.
        requireView().findViewById<EditText>(R.id.etInput).requestFocus()
        val window = dialog?.window

        // ALWAYS_VISIBLE makes the keyboard show whenever the window gains focus, rather than
        // waiting for a tap.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

    }

    /**
     * This only defers to the base class, so dismissal does nothing extra here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity() = Gravity.BOTTOM
}
