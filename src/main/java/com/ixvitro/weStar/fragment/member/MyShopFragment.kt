/*
 * Sets up a shop screen by giving its layout binding a MemberShopPresenter and binding its
 * recycler view to a commodity list adapter. Nothing in this class puts data into that adapter,
 * which starts with an empty list.
 */
package com.ixvitro.weStar.fragment.member

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.CommodityClassicsAdapter
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.databinding.FragmentMyShopBinding
import com.ixvitro.weStar.presenter.MemberShopPresenter
import com.ixvitro.weStar.viewModel.MemberShopVM
import java.util.Collections

class MyShopFragment : BaseFragment<MemberShopVM, FragmentMyShopBinding>() {

    /**
     * Created on first access in initView and kept for the life of this fragment instance.
     */
    private val commodityClassicsAdapter: CommodityClassicsAdapter by lazy {
        CommodityClassicsAdapter(Collections.emptyList())
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.presenter = MemberShopPresenter()
        var recyclerView: RecyclerView = requireView().findViewById(R.id.recyclerView)
        recyclerView.adapter = commodityClassicsAdapter

    }


    override fun layoutId(): Int {
        return R.layout.fragment_my_shop
    }
}
