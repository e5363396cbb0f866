/*
 * Data-bound fragment for the fragment_my_shop layout with an AccountVM. It sets up no views and
 * observes nothing, so the screen comes from the layout alone.
 */
package com.ixvitro.xinyue.fragment.account

import android.os.Bundle

import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.databinding.FragmentMyShopBinding
import com.ixvitro.xinyue.viewModel.AccountVM

import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment

class MyShopFragment : BaseVmDbFragment<AccountVM, FragmentMyShopBinding>(){

    override fun layoutId(): Int {
        return R.layout.fragment_my_shop
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            MyShopFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
