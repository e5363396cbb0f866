/*
 * Supplies only its layout id to the base view-model fragment and leaves its view setup and
 * observer hooks empty.
 */
package com.ixvitro.weStar.fragment.member

import android.os.Bundle
import com.ixvitro.weStar.R
import com.ixvitro.weStar.viewModel.MemberShopVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment

class MyShopProductFragment : BaseVmFragment<MemberShopVM>() {

    override fun layoutId(): Int {
        return R.layout.fragment_my_shop_product
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {

    }

    companion object {
        @JvmStatic
        fun newInstance(): MyShopProductFragment {
            return MyShopProductFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }
}
