/*
 * Binds each OrderItem of one order to a row, stamping it with the adapter's state first.
 */
package com.ixvitro.weStar.adapter.store

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.OrderItem
import com.ixvitro.weStar.databinding.ItemStoreOrderChildrenBinding

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class StoreOrderChildrenAdapter(list: MutableList<OrderItem>) :
    BaseQuickAdapter<OrderItem, DataBindViewHolder>(R.layout.item_store_order_children, list) {
    var state = 0

    override fun convert(holder: DataBindViewHolder, item: OrderItem) {
        // Every bind overwrites the item's own state, so the layout sees the value
        // StoreOrderAdapter copied from the parent order.
        item.state = state
        val binding = holder.dataBinding as ItemStoreOrderChildrenBinding
        binding?.apply {
            setOrder(item)
            executePendingBindings()
        }
    }
}
