/*
 * Shows the member center layout without any view-model logic; its only interaction is the title,
 * which navigates up through the navigation controller and ignores repeated taps.
 */
package com.ixvitro.weStar.fragment.personalCenter

import android.os.Bundle
import com.ixvitro.weStar.R
import kotlinx.android.synthetic.main.fragment_member_center.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class MemberCenterFragment : BaseVmFragment<BaseViewModel>() {

    override fun layoutId(): Int = R.layout.fragment_member_center

    override fun initView(savedInstanceState: Bundle?) {

        setOnclickNoRepeat(tvTitle) {
            nav().navigateUp()
        }
    }

    override fun createObserver() {
    }
}
