/*
 * Shows a centered dialog with the fragment_progress_dialog layout and nothing else: no arguments
 * are read, no listener is held and no view is changed, so it appears exactly as inflated.
 */
package com.ixvitro.xinyue.dialog

import android.os.Bundle
import android.view.Gravity
import com.ixvitro.xinyue.R
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ProgressDialogFragment : BaseVmDialogFragment<BaseViewModel>() {


    companion object {
        @JvmStatic
        fun newInstance(): ProgressDialogFragment {
            val args = Bundle()
            val fragment = ProgressDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun layoutId(): Int {
        return R.layout.fragment_progress_dialog
    }

    /**
     * Left empty because the layout is shown unchanged, with no data or clicks to wire up.
     */
    override fun initView(savedInstanceState: Bundle?) {

    }

}
