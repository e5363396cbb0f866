/*
 * Lists 5G plan orders page by page, with pull-to-refresh and load-more. The page counter is
 * shared: onResume and onRefresh reset it to 1, onLoadMore raises it, and the observer reads it to
 * decide whether a result replaces or extends orderList. Tapping an order with a phone opens the
 * portability detail. Otherwise it opens the sale page, with a goods code looked up in the plan
 * list passed in the arguments.
 */
package com.ixvitro.weStar.fragment.unicom5G

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.operation5g.ComboOrdersAdapter
import com.ixvitro.weStar.bean.Combo5g
import com.ixvitro.weStar.bean.UnicomOrderInfo
import com.ixvitro.weStar.viewModel.OperationsCenterVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import kotlinx.android.synthetic.main.fragment_combo_orders.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import java.util.ArrayList
import java.util.Collections

/**
 *      5g流量套餐订单
 */
class ComboOrdersFragment : BaseVmFragment<OperationsCenterVM>(),
    OnRefreshLoadMoreListener, OnItemClickListener {
    private val operationsCenterVM: OperationsCenterVM by viewModels()
    private val comboOrderAdapter by lazy { ComboOrdersAdapter(Collections.emptyList()) }

    /**
     * Page size sent with every request.
     */
    private val limit = 30
    /**
     * Must be set before each request, because the observer reads it when the result arrives. For
     * example, after two load-mores it is 3, and a refresh sets it back to 1 so the next result
     * clears the list.
     */
    var page = 1
    private val orderList = arrayListOf<UnicomOrderInfo>()
    private var comboList: ArrayList<Combo5g>? = null


    override fun layoutId(): Int {
        return R.layout.fragment_combo_orders
    }

    override fun initView(savedInstanceState: Bundle?) {
        tvTitle.setOnClickListener {
            nav().navigateUp()
        }
       // Stays null when the argument is absent; the cast to ArrayList<Combo5g> is unchecked.
       arguments?.getSerializable("listCombo5g")?.let { comboList =it as ArrayList<Combo5g> }
        (recyclerView.addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(10f),
                SizeUtils.dp2px(5f)
            )
        ))


        comboOrderAdapter.setEmptyView(R.layout.list_empty_layout)
        recyclerView.adapter = comboOrderAdapter
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        comboOrderAdapter.setOnItemClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and reloads from page 1 so the list is replaced, not appended.
        page = 1
        operationsCenterVM.unicomOrderList(limit, page, true)
    }

    override fun createObserver() {
        operationsCenterVM.run {
            comboOrderList.observe(this@ComboOrdersFragment, {
                if (page == 1) {
                    orderList.clear()
                }
                orderList.addAll(it)
                // The adapter gets a copy of orderList (it redraws only for a new list), so
                // positions in onItemClick index orderList directly.
                comboOrderAdapter.setNewInstance(ArrayList(orderList))
                // Both indicators are finished on every result, because the observer cannot tell
                // which gesture started the load.
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
            })
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page += 1
        operationsCenterVM.unicomOrderList(limit, page, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        operationsCenterVM.unicomOrderList(limit, page, false)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Indexes orderList, which holds the same items in the same order as the adapter's copy.
        val order = orderList[position]
        if (!TextUtils.isEmpty(order.phone)) {
            //老用户携号转网
            nav().navigate(R.id.action_to_PortabilityOrderDetail, Bundle().apply {
                putSerializable("order", order)
            })
        } else {
            //新用户
            var code = comboList?.firstOrNull{order.itemid==it.id}?.code?:""
            nav().navigate(R.id.action_to_comboSale, Bundle().apply {
                putString("receiptPhone", order.contactNum)
                putString("idCard", order.realNo)
                putString("goodsId",code)
                putSerializable("order", order)
            })
        }
    }

}
