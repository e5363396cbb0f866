/*
 * Shows the member shop's recommended products, plus one trailing hot-sales row when hot products
 * were passed in. Both product lists come in through the fragment arguments, and initView rebuilds
 * the adapter's item list from them. Only ordinary product rows respond to taps, opening the
 * product page with its id and price.
 */
package com.ixvitro.weStar.fragment.member

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.MultipleRecommendAdapter
import com.ixvitro.weStar.bean.MemberProduct
import com.ixvitro.weStar.bean.RecommendMultiple
import com.ixvitro.weStar.viewModel.MemberShopVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav

/**
 * 会员商城-推荐（第 0 页）：推荐商品列表，末尾一行热销排行
 */
class MemberShopRecommendFragment : BaseVmFragment<MemberShopVM>() {

    companion object {
        @JvmStatic
        fun newInstance(recommend: ArrayList<MemberProduct>, hot: ArrayList<MemberProduct>): MemberShopRecommendFragment {
            val args = Bundle()
            args.putSerializable("recommend", recommend)
            args.putSerializable("hot", hot)
            val fragment = MemberShopRecommendFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val recommendList = arrayListOf<RecommendMultiple>()
    private val recommendAdapter by lazy { MultipleRecommendAdapter(recommendList) }

    override fun layoutId(): Int = R.layout.fragment_member_shop_recommend

    @Suppress("UNCHECKED_CAST")
    override fun initView(savedInstanceState: Bundle?) {
        // A missing or mistyped argument becomes an empty list instead of a crash.
        val recommend = arguments?.getSerializable("recommend") as? ArrayList<MemberProduct> ?: arrayListOf()
        val hot = arguments?.getSerializable("hot") as? ArrayList<MemberProduct> ?: arrayListOf()
        // Cleared first so running initView again does not repeat the products in the list.
        recommendList.clear()
        recommend.forEach { recommendList.add(RecommendMultiple(RecommendMultiple.TYPE_NORMAL, it)) }
        if (hot.isNotEmpty()) {
            // The adapter gets the whole hot list, while the list itself gets a single TYPE_HOT
            // item holding the first hot product. For three hot products this adds one row, not
            // three.
            recommendAdapter.hotList = hot
            recommendList.add(RecommendMultiple(RecommendMultiple.TYPE_HOT, hot[0]))
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(7f), 0))
            adapter = recommendAdapter
        }
        // Shown while recommendList is empty, for example when neither list had items.
        recommendAdapter.setEmptyView(R.layout.layout_loading_empty)
        recommendAdapter.setOnItemClickListener { _, _, position ->
            val product = recommendList[position].recommend
            // The hot row and rows with no product do not navigate.
            if (recommendList[position].itemType == RecommendMultiple.TYPE_NORMAL && product != null) {
                // The price is sent multiplied by 100 as a Double: a salePrice of 12.5 is passed
                // as 1250.0.
                nav().navigate(R.id.action_home_to_memberShopDrawProductFragment, bundleOf(
                    "id" to product.eid,
                    "salePrice" to product.salePrice * 100.0
                ))
            }
        }
    }
}
