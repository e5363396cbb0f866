/*
 * Shows the fragment_details_recommend layout in a fragment typed to MemberShopVM, with nothing
 * added in view setup or observers.
 */
package com.ixvitro.weStar.fragment.member.details

import android.os.Bundle
import com.ixvitro.weStar.R
import com.ixvitro.weStar.viewModel.MemberShopVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment

class DetailsRecommendFragment : BaseVmFragment<MemberShopVM>() {
    companion object {
        @JvmStatic
        fun newInstance() = DetailsRecommendFragment().apply {
            arguments = Bundle()
        }
    }

    override fun layoutId() = R.layout.fragment_details_recommend

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {
    }
}
