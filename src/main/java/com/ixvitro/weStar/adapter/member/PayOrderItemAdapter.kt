/*
 * Binds each Cart entry into an item_cart_pay row via data binding. It sets the cart variable and
 * flushes immediately so recycled rows show current data.
 */
package com.ixvitro.weStar.adapter.member

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.Cart
import com.ixvitro.weStar.databinding.ItemCartPayBinding
import me.hgj.jetpackmvvm.base.DataBindViewHolder

class PayOrderItemAdapter(list: MutableList<Cart>) : BaseQuickAdapter<Cart, DataBindViewHolder>(R.layout.item_cart_pay, list){
    override fun convert(holder: DataBindViewHolder, item: Cart) {
        val binding = holder.dataBinding as ItemCartPayBinding
        binding?.run {
            cart = item
            executePendingBindings()
        }
    }
}
