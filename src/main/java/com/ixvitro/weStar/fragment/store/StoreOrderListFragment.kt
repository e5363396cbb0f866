/*
 * Shows a paged, pull-to-refresh list of store orders, filtered by a status and type taken from
 * the fragment arguments, and routes taps on orders and their items to other screens. Every load
 * goes through cloudShopVm.groupOrderList with the shared page counter. Results arrive through the
 * storeOrderList observer, which relies on that counter to decide whether to replace or extend
 * orderList. Refresh, the commitSuccess event and the first load reset the counter to 1, and
 * load-more increments it, so the observer always sees the page of the request that produced the
 * result.
 */
package com.ixvitro.weStar.fragment.store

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
import com.ixvitro.weStar.adapter.store.StoreOrderAdapter
import com.ixvitro.weStar.adapter.store.StoreOrderAdapter.OrderChildrenClick
import com.ixvitro.weStar.adapter.store.StoreOrderAdapter.OrderChildrenParentClick
import com.ixvitro.weStar.bean.OrderItem
import com.ixvitro.weStar.bean.StoreOrder
import com.ixvitro.weStar.dialog.ConfirmDialogFragment
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.viewModel.CloudShopVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav

class StoreOrderListFragment : BaseVmFragment<CloudShopVM>(), OnRefreshLoadMoreListener, OnItemClickListener, OrderChildrenParentClick, OrderChildrenClick {
    /**
     * Stays null unless a positive status arrives in the arguments, and is passed unchanged to
     * every list request.
     */
    var status: Int? = null
    /**
     * Defaults to 2, and keeps that value when the argument is missing or not positive.
     */
    private var type = 2
    private val limit = 20
    /**
     * One-based page index, changed by refresh, load-more and the commit event before each
     * request.
     */
    var page = 1

    private val cloudShopVm by viewModels<CloudShopVM>()
    /**
     * Holds the orders accumulated across pages and backs the adapter; it is cleared only when a
     * page-1 result arrives.
     */
    private val orderList = ArrayList<StoreOrder>()

    private val storeOrderAdapter by lazy {
        StoreOrderAdapter(R.layout.item_store_order, orderList)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This fragment handles both the pull-to-refresh and the load-more gestures.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshLoadMoreListener(this)
    }

    override fun initData() {
        val status = arguments?.getInt("status")
        val type = arguments?.getInt("type")
        // Bundle.getInt returns 0 for a missing key, so the positive check keeps the defaults; for
        // example, newInstance(0, 3) leaves status null and sets type to 3.
        status?.takeIf { it > 0 }?.let { this.status = it }
        type?.takeIf { it > 0 }?.let { this.type = it }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            addItemDecoration(
                SpaceItemDecoration(
                    SizeUtils.dp2px(10f),
                    SizeUtils.dp2px(5f)
                )
            )
            adapter = storeOrderAdapter
            storeOrderAdapter.run {
                setOnItemClickListener(this@StoreOrderListFragment)
                setOnOrderChildrenParentClick(this@StoreOrderListFragment)
                setOnOrderChildrenClick(this@StoreOrderListFragment)
            }
        }
        // The last argument is true for this load and for the commit-event reload, and false for
        // loads started from the refresh layout.
        cloudShopVm.groupOrderList(limit, page, this.type, this.status, true)
    }

    override fun createObserver() {
        cloudShopVm.storeOrderList.observe(viewLifecycleOwner, Observer {
            // A page-1 result replaces the list and later pages append; for example, a second page
            // of 20 orders after a first page of 20 leaves 40.
            if (page == 1) {
                orderList.clear()
            }
            orderList.addAll(it)
            storeOrderAdapter.setList(orderList)
            // Both finish calls run because the observer cannot tell which gesture started the
            // request.
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        })

        // After a commit succeeds, the list reloads from page 1 with the current filters.
        eventViewModel.commitSuccess.observeInFragment(this, Observer {
            page = 1
            cloudShopVm.groupOrderList(limit, page, type, status, true)
        })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is incremented before the request, so the observer sees a page above 1 and
        // appends the result.
        page++
        cloudShopVm.groupOrderList(limit, page, type, status, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        cloudShopVm.groupOrderList(limit, page, type, status, false)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Position indexes the adapter data, which was set from orderList, and the order id is
        // what the detail screen receives.
        val entity = storeOrderAdapter.data[position]
        nav().navigate(R.id.orderDetailFragment, Bundle().apply {
            putLong("id", entity.id)
        })
    }

    override fun onOrderChildrenParentClick(position: Int) {
        val entity = storeOrderAdapter.data[position]
        nav().navigate(R.id.orderDetailFragment, Bundle().apply {
            putLong("id", entity.id)
        })
    }

    /**
     * Dispatches on the tapped child view's id, and any other id does nothing.
     */
    override fun onOrderChildrenClick(item: OrderItem, view: View) {
        when (view.id) {
            R.id.goodsEvalution -> {
                nav().navigate(R.id.publishGoodsCommentFragment, Bundle().apply {
                    putLong("id", item.id)
                    putLong("oid", item.oid)
                    putString("cover", item.cover)
                })
            }
            R.id.goodsReturn -> {
                nav().navigate(R.id.afterSaleFragment, Bundle().apply {
                    putLong("oid", item.oid)
                })
            }
            R.id.orderConfirm -> {
                // The order is confirmed only if the user taps the confirm button, and only the
                // item's oid is sent.
                ConfirmDialogFragment.newInstance("取消", "确认", "是否确认收货?",object :ConfirmDialogFragment.OnConfirmClick{
                    override fun setOnConfirmClick() {
                        cloudShopVm.groupOrderConfirm(item.oid)
                    }
                }).show(childFragmentManager,null)
            }


        }
    }


    override fun layoutId() = R.layout.fragment_store_order

    companion object {
        @JvmStatic
        fun newInstance(status: Int, type: Int) =
            StoreOrderListFragment().apply {
                // Both values are stored as given, and initData later ignores any value that is
                // not positive.
                arguments = Bundle().apply {
                    putInt("status", status)
                    putInt("type", type)
                }
            }
    }
}
