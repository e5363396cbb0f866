/*
 * Shows the commodity publish layout with the CloudShopVM view model, and initView sets up no
 * views or listeners.
 */
package com.ixvitro.weStar.fragment.store

import android.os.Bundle

import com.ixvitro.weStar.R
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.databinding.FragmentCommodityPublishBinding
import com.ixvitro.weStar.viewModel.CloudShopVM

class CommodityPublishFragment : BaseFragment<CloudShopVM, FragmentCommodityPublishBinding>(){


    override fun layoutId(): Int {
        return R.layout.fragment_commodity_publish
    }

    override fun initView(savedInstanceState: Bundle?) {
    }
}
