/*
 * Shows a paged list of member products filtered by a condition string, fetched through
 * MemberShopVM ten at a time, and navigates to another destination when an item is tapped.
 * initView reads the condition, wires the RecyclerView and the refresh layout, and requests page
 * 1. The observer set in createObserver merges each delivered page into productList. The page
 * counter is shared state: refresh resets it, load-more increments it, and the observer reads it
 * to choose between replacing and appending.
 */
package com.ixvitro.weStar.fragment.member

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.member.MemberProductAdapter
import com.ixvitro.weStar.bean.MemberProduct
import com.ixvitro.weStar.viewModel.MemberShopVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav

/**
 * 说明　:会员中心-产品
 */
class MemberShopClassicsFragment : BaseVmFragment<MemberShopVM>() ,
    OnItemClickListener, OnRefreshLoadMoreListener {

    companion object {
        @JvmStatic
        fun newInstance(condition: String): MemberShopClassicsFragment {
            // Stores the condition under the same "condition" key that initView reads back.
            val args = Bundle()
            args.putString("condition", condition)
            val fragment = MemberShopClassicsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The observer treats page 1 as a fresh list, so this must be 1 before the first request.
     */
    private var page=1
    val limit=10
    var condition:String=""
    val productList= arrayListOf<MemberProduct>()
    private val memberShopVM:MemberShopVM by viewModels()
    private val memberProductAdapter by lazy {
        MemberProductAdapter(productList)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_member_shop_classics
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Relies on arguments being set, as newInstance does; a missing key yields an empty
        // string.
        condition=arguments?.getString("condition","")!!
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(7f), 0))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter=memberProductAdapter
        memberProductAdapter.setOnItemClickListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setOnRefreshLoadMoreListener(this)
        condition?.let {
            memberShopVM.queryMemberShopProduct(it,limit,page)
        }

    }

    override fun createObserver() {
        memberShopVM.apply {
           memberProductList.observe(this@MemberShopClassicsFragment, Observer {
               // The empty layout is set only when the first page comes back null or empty.
               if(page==1 && (it==null||it.size<=0)){
                   memberProductAdapter.setEmptyView(R.layout.layout_loading_empty)
               }
               // Clearing on page 1 makes a refresh replace the list, while later pages append;
               // after pages 1 and 2 with 10 items each, productList holds 20.
               if(page==1){
                   productList.clear()
               }
               productList.addAll(it)
               memberProductAdapter.setList(productList)
               // Both are called because the same observer serves refresh and load-more, so
               // whichever indicator is active stops.
               requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
               requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
           })
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean=memberProductAdapter.data[position]
        // salePrice is passed multiplied by 100.0, so 12.5 is sent as 1250.0.
        nav().navigate(R.id.action_home_to_memberShopDrawProductFragment,bundleOf(
            "id" to bean.eid,
            "salePrice" to bean.salePrice*100.0
        ))
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request, so a load-more after page 1 asks for page 2.
        page++
        memberShopVM.queryMemberShopProduct(condition,limit,page)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the next delivery clear productList.
        page=1
        memberShopVM.queryMemberShopProduct(condition,limit,page)
    }
}
