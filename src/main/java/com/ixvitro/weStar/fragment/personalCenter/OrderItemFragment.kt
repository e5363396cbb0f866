/*
 * Shows one category of the user's orders as a paged list with pull-to-refresh and load-more. The
 * category comes from the "type" argument that newInstance stores. Every request to PersonalMineVM
 * sends that type with the current page and a page size of 10. Responses arrive through orderData,
 * and page decides whether the shared orderList is replaced or extended before the adapter is
 * refreshed. Tapping the agree button on a cart row calls updateCart, and its commitResult reloads
 * from page 1.
 */
package com.ixvitro.weStar.fragment.personalCenter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.SizeUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.member.OrderParentAdapter
import com.ixvitro.weStar.bean.Cart
import com.ixvitro.weStar.bean.OrderApply
import com.ixvitro.weStar.viewModel.PersonalMineVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import kotlinx.android.synthetic.main.frag_personal_center_order_item.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

/**
 * 我的订单 item
 */
class OrderItemFragment : BaseVmFragment<PersonalMineVM>(), OnRefreshLoadMoreListener,
    OrderParentAdapter.ItemChildrenClick {

    private val limit = 10
    var page: Int = 1
    private var mType: Int = 0

    private val personalCenterVM by viewModels<PersonalMineVM>()

    private val orderList = arrayListOf<OrderApply>()

    private val orderParentAdapter by lazy {
        OrderParentAdapter(orderList)
    }

    override fun layoutId() = R.layout.frag_personal_center_order_item

    override fun initView(savedInstanceState: Bundle?) {
        // Relies on the arguments Bundle that newInstance always sets, so a fragment built without
        // it throws here.
        mType = arguments?.getInt("type", 0)!!
        recyclerView.addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(10F), SizeUtils.dp2px(5F)
            )
        )
        recyclerView.adapter = orderParentAdapter
        orderParentAdapter.setEmptyView(R.layout.view_common_empty)
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        orderParentAdapter.setOnItemChildrenClick(this)
        personalCenterVM.getOrderList(mType, page, limit, true)
    }

    override fun createObserver() {
        personalCenterVM.orderData.observe(viewLifecycleOwner, {
            // Page 1 replaces the list, any later page appends. For example, a second page of 10
            // orders on top of the first 10 gives 20 rows.
            if (page == 1) {
                orderList.clear()
            }
            orderList.addAll(it.data)
            orderParentAdapter.setList(orderList)
            // Both indicators are closed because this observer cannot tell which gesture started
            // the request.
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        })
        personalCenterVM.commitResult.observe(viewLifecycleOwner, {
            // Resetting to page 1 makes the reply replace the list instead of appending to it.
            page = 1
            personalCenterVM.getOrderList(mType, page, limit, true)
        })
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request, so the observer sees a page above 1 and
        // appends.
        page++
        personalCenterVM.getOrderList(mType, page, limit, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        personalCenterVM.getOrderList(mType, page, limit, false)
    }

    override fun onItemChildrenClick(view: View, orderApply: OrderApply, childrenPosition: Int) {
        when (view.id) {
            R.id.tv_efficiency_order_row_bottom_agree -> {
                // childrenPosition indexes this order's own cartList, not the outer order list.
                val cart: Cart = orderApply.cartList[childrenPosition]
                personalCenterVM.updateCart(cart.id)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int) = OrderItemFragment().apply {
            // The key must match the "type" read in initView.
            arguments = Bundle().apply { putInt("type", type) }
        }
    }

}
