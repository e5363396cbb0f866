/*
 * Shows each OrderApply as a card holding a nested list of its cart entries. The nested list is
 * bound through OrderItemAdapter with the order's status and number. Child clicks from it are
 * routed two ways. Cancel goes up, with the whole order, to the listener set by
 * setOnItemChildrenClick. Pay navigates straight to the order detail screen, with the order and
 * the reported position in a bundle.
 */
package com.ixvitro.weStar.adapter.member

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.personal.OrderItemAdapter
import com.ixvitro.weStar.bean.OrderApply
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.ext.nav

class OrderParentAdapter(list: MutableList<OrderApply>) :
    BaseQuickAdapter<OrderApply, BaseViewHolder>(R.layout.item_order_parent, list) {

    override fun convert(holder: BaseViewHolder, item: OrderApply) {
        val orderList = item.cartList
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // Only add the spacing decoration when the recycled view has none yet
        val itemDecorationCount = recyclerView.itemDecorationCount
        // The decoration adds a 10dp gap, with 0 as its first spacing value.
        if (itemDecorationCount > 0) {
            val itemDecorationAt = recyclerView.getItemDecorationAt(0)
            if (itemDecorationAt == null) {
                recyclerView.addItemDecoration(SpaceItemDecoration(0, SizeUtils.dp2px(10f)))
            }
        } else {
            recyclerView.addItemDecoration(SpaceItemDecoration(0, SizeUtils.dp2px(10f)))
        }
        // A fresh OrderItemAdapter per bind replaces the one left by the recycled card's earlier
        // order.
        val itemAdapter = OrderItemAdapter(orderList)
        itemAdapter.status = item.status
        itemAdapter.orderNum = item.orderNo
        recyclerView.adapter = itemAdapter
        itemAdapter.setOnItemChildrenClick(object : OrderItemAdapter.ItemChildrenClick {
            override fun onItemChildrenClick(view: View?, position: Int) {
                // view!! throws if OrderItemAdapter reports a null view. Ids other than cancel and
                // pay are ignored.
                when (view!!.id) {
                    R.id.tv_order_cancel -> {
                        mItemChildrenClick?.onItemChildrenClick(view, item, position)
                    }
                    R.id.tv_to_pay -> {
                        // This position is the value OrderItemAdapter passed in, not this card's
                        // adapter position.
                        val controller = view.nav()
                        val bundle = Bundle()
                        // The detail screen reads the order as a Serializable under the
                        // "orderApply" key and the position under "position".
                        bundle.putSerializable("orderApply", item)
                        bundle.putInt("position", position)
                        controller.navigate(R.id.action_global_orderDetailFragment, bundle)
                    }
                }
            }
        })
    }

    /**
     * Only one listener is held, so cancel clicks are dropped while it is unset.
     */
    private var mItemChildrenClick: ItemChildrenClick? = null

    fun setOnItemChildrenClick(itemChildrenClick: ItemChildrenClick) {
        this.mItemChildrenClick = itemChildrenClick
    }

    interface ItemChildrenClick {
        fun onItemChildrenClick(view: View, item: OrderApply, position: Int)
    }

}
