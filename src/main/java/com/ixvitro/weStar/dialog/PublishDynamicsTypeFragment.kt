/*
 * Shows a bottom sheet offering video, image or cancel. The choice goes to the OnTypeSelect passed
 * to newInstance, and each of the three options closes the sheet. The listener is held as a public
 * field, and the arguments bundle carries nothing.
 */
package com.ixvitro.weStar.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.ixvitro.weStar.R
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class PublishDynamicsTypeFragment : BaseVmDialogFragment<BaseViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(onTypeSelect: OnTypeSelect): PublishDynamicsTypeFragment {
            val publishDynamicsTypeFragment = PublishDynamicsTypeFragment()
            publishDynamicsTypeFragment.mOnTypeSelect = onTypeSelect
            val bundle = Bundle()
            publishDynamicsTypeFragment.arguments = bundle
            return publishDynamicsTypeFragment
        }
    }

    var mOnTypeSelect: OnTypeSelect? = null
    override fun layoutId(): Int = 2131558726

    override fun initView(savedInstanceState: Bundle?) {
        onViewClick()
    }

    private fun onViewClick() {
        arrayOf(requireView().findViewById<TextView>(R.id.tvVideo),requireView().findViewById<TextView>(R.id.tvImage),requireView().findViewById<TextView>(R.id.tvCancel)).setOnclickNoRepeat {
            // Matches on view ids rather than on the view objects taken from the array.
            when (it.id) {
                R.id.tvVideo -> {
                    // The callback runs before dismiss; if mOnTypeSelect is null, the sheet still
                    // closes without notifying anyone.
                    mOnTypeSelect?.setOnVideoSelect()
                    dismiss()
                }

                R.id.tvImage -> {
                    mOnTypeSelect?.setOnImageSelect()
                    dismiss()
                }

                R.id.tvCancel -> {
                    dismiss()
                }
            }
        }
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Implemented by the caller; exactly one method fires per selection, and a cancel fires
     * neither.
     */
    interface OnTypeSelect {
        fun setOnImageSelect()
        fun setOnVideoSelect()
    }
}
