/*
 * Shows one store's details by binding a StoreInfo passed through the arguments. newInstance
 * stores it as a Serializable under "store", and initView reads it back.
 */
package com.ixvitro.weStar.fragment.store

import android.os.Bundle

import com.ixvitro.weStar.R
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.bean.StoreInfo
import com.ixvitro.weStar.databinding.FragmentStoreInfoBinding
import com.ixvitro.weStar.viewModel.CloudShopVM

/**
 * @description 门店信息
 */
class StoreInfoFragment : BaseFragment<CloudShopVM, FragmentStoreInfoBinding>() {
    override fun layoutId(): Int = R.layout.fragment_store_info

    companion object {
        @JvmStatic
        fun newInstance(store: StoreInfo): StoreInfoFragment {
            val fragment = StoreInfoFragment()
            val args = Bundle()
            args.putSerializable("store", store)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing argument gives null here, which leaves the binding's store unset instead of
        // failing.
        val store = arguments?.getSerializable("store") as StoreInfo?
        store?.let {
            mDatabind.store = it
        }
    }

    override fun createObserver() {
    }
}
