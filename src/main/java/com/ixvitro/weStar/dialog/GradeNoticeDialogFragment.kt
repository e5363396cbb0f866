/*
 * Centered dialog that only shows the dialog_grade_notice layout.
 */
package com.ixvitro.weStar.dialog

import android.os.Bundle
import android.view.Gravity
import com.ixvitro.weStar.R
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class GradeNoticeDialogFragment : BaseVmDialogFragment<BaseViewModel>() {
    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun layoutId(): Int {
        return R.layout.dialog_grade_notice
    }

    /**
     * No views are wired here, so this class gives the layout no click handling.
     */
    override fun initView(savedInstanceState: Bundle?) {

    }

}
