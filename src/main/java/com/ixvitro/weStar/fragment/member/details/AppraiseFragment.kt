/*
 * Shows the fragment_appraise layout in a fragment typed to MemberShopVM, adding no view setup or
 * observers.
 */
package com.ixvitro.weStar.fragment.member.details

import android.os.Bundle
import com.ixvitro.weStar.R
import com.ixvitro.weStar.viewModel.MemberShopVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment

class AppraiseFragment : BaseVmFragment<MemberShopVM>() {
    companion object {
        @JvmStatic
        fun newInstance() = AppraiseFragment().apply {
            arguments = Bundle()
        }
    }

    override fun layoutId() = R.layout.fragment_appraise

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {
    }
}
