/*
 * Shows results from CloudShopVM.goodList in a RecyclerView, with paging driven by
 * SmartRefreshLayout. All paging runs through the shared page counter. initData asks for the
 * current page, load-more increments it, refresh resets it to 1, and the observer reads it to
 * decide whether to clear before appending. Each emission pushes the whole list to the adapter and
 * ends both the refresh and the load-more indicators. Item clicks reach the fragment but do
 * nothing.
 */
package com.ixvitro.weStar.fragment.search

import android.os.Bundle
import android.view.View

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
import com.ixvitro.weStar.adapter.store.SearchShopAdapter
import com.ixvitro.weStar.bean.Goods
import com.ixvitro.weStar.viewModel.CloudShopVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration

import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment

/**
 * 搜索店铺
 */
class SearchShopFragment : BaseVmFragment<CloudShopVM>(), OnRefreshLoadMoreListener,
    OnItemClickListener {

    override fun layoutId(): Int = R.layout.fragment_search_shop

    companion object {
        @JvmStatic
        fun newInstance(): SearchShopFragment {
            val args = Bundle()
            val fragment = SearchShopFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Page size sent with every goodList request.
     */
    private val limit = 20
    /**
     * One-based; the observer reads it when a result arrives, not when the request was sent.
     */
    var page = 1
    /**
     * Backing list shared with the adapter; only the observer changes it, and then passes it back
     * through setList.
     */
    private val shopList = ArrayList<Goods>()
    /**
     * Scoped to this fragment by viewModels, so each instance gets its own CloudShopVM.
     */
    private val cloudShopVm by viewModels<CloudShopVM>()
    private val searchShopAdapter by lazy { SearchShopAdapter(shopList) }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(5F), SizeUtils.dp2px(5F)))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = searchShopAdapter
        // Shown while the list has no items, such as before the first result or after an empty
        // page 1.
        searchShopAdapter.setEmptyView(R.layout.item_empty_view)
        searchShopAdapter.setOnItemClickListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshLoadMoreListener(this)

    }

    override fun initData() {
        cloudShopVm.goodList(limit, page, null, null, null, 0, null,true)
    }

    override fun createObserver() {
        cloudShopVm.goodList.observe(viewLifecycleOwner, Observer {
            // After a refresh, page is 1, so 40 shown items are cleared and 20 new ones give 20. A
            // load-more to page 3 instead appends, so 40 items become 60.
            if (page == 1) {
                shopList.clear()
            }
            shopList.addAll(it)
            searchShopAdapter.setList(shopList)
            // Both indicators are finished on every result, whichever action started the request.
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
        })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter moves before the request, so the next result is treated as an append.
        page++
        cloudShopVm.goodList(limit, page, null, null, null, 0, null,true)

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        cloudShopVm.goodList(limit, page, null, null, null, 0, null,true)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
