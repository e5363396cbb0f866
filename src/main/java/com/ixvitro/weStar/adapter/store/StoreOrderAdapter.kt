/*
 * Lists store orders, binding each order and a shared date formatter to a row that also holds a
 * nested list of the order's items. Clicks inside that nested list are passed up through two
 * optional listener interfaces, set with the two setters. The host receives either the parent
 * row's position or the tapped OrderItem with its view.
 */
package com.ixvitro.weStar.adapter.store

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.OrderItem
import com.ixvitro.weStar.bean.StoreOrder
import com.ixvitro.weStar.databinding.ItemStoreOrderBinding
import com.ixvitro.xinyue.widget.SpaceItemDecoration

import java.text.SimpleDateFormat
import java.util.TimeZone

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class StoreOrderAdapter(layoutResId: Int, list: MutableList<StoreOrder>) :
    BaseQuickAdapter<StoreOrder, DataBindViewHolder>(layoutResId, list) {

    var mOrderChildrenParentClick: OrderChildrenParentClick? = null
    var mOrderChildrenClick: OrderChildrenClick? = null

    /**
     * convert binds only when this is item_store_order, so any other layout leaves its rows
     * unbound.
     */
    var layoutResId = layoutResId
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    init {
        // Times are always formatted in the fixed GMT+8 zone, whatever the device zone is.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+8")
    }

    fun setOnOrderChildrenParentClick(orderChildrenParentClick: OrderChildrenParentClick) {
        mOrderChildrenParentClick = orderChildrenParentClick
    }

    fun setOnOrderChildrenClick(orderChildrenClick: OrderChildrenClick) {
        mOrderChildrenClick = orderChildrenClick
    }

    override fun convert(holder: DataBindViewHolder, item: StoreOrder) {
        if (layoutResId == R.layout.item_store_order) {

            val binding = holder.dataBinding as ItemStoreOrderBinding
            binding.apply {
                setStore(item)
                setSdf(simpleDateFormat)
                if (item.list != null && item.list.size > 0) {
                    val rvChildren: RecyclerView = rvChildren
                    // A decoration is added only when the list has none, so recycled rows don't
                    // stack spacing. On first bind the count is 0, and one SpaceItemDecoration
                    // built from 0 and 5dp in pixels is added; a rebind then sees count 1 and a
                    // non-null entry at index 0, and adds nothing.
                    if (rvChildren.itemDecorationCount > 0) {
                        if (rvChildren.getItemDecorationAt(0) == null) {
                            rvChildren.addItemDecoration(
                                SpaceItemDecoration(
                                    0, SizeUtils.dp2px(5F)
                                )
                            )
                        }
                    } else {
                        rvChildren.addItemDecoration(
                            SpaceItemDecoration(
                                0, SizeUtils.dp2px(5F)
                            )
                        )
                    }

                    // A new child adapter is made on every bind and carries the order's state, so
                    // each child row is drawn for that state.
                    val storeOrderChildrenAdapter = StoreOrderChildrenAdapter(item.list)
                    storeOrderChildrenAdapter.state = item.state
                    rvChildren.adapter = storeOrderChildrenAdapter

                    // holder.adapterPosition is read when the click happens, so the parent row's
                    // position at that moment is reported.
                    storeOrderChildrenAdapter.setOnItemClickListener { adapter, view, position ->
                        mOrderChildrenParentClick?.onOrderChildrenParentClick(holder.adapterPosition)
                    }

                    storeOrderChildrenAdapter.addChildClickViewIds(
                        R.id.orderConfirm,
                        R.id.goodsEvalution,
                        R.id.goodsReturn
                    )
                    // Here position indexes item.list, the same list that was given to the child
                    // adapter.
                    storeOrderChildrenAdapter.setOnItemChildClickListener { adapter, view, position ->
                        mOrderChildrenClick?.onOrderChildrenClick(
                            item.list[position],
                            view
                        )
                    }
                }
                executePendingBindings()
            }
        }
    }

    interface OrderChildrenParentClick {
        fun onOrderChildrenParentClick(position: Int)
    }

    interface OrderChildrenClick {
        fun onOrderChildrenClick(orderItem: OrderItem, view: View)
    }
}
