/*
 * Binds each AddCartPost to an item_cart row by setting the cart variable on the holder's
 * ItemCartBinding.
 */
package com.ixvitro.weStar.adapter.store

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.databinding.ItemCartBinding
import com.ixvitro.weStar.parameters.AddCartPost

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class CartAdapter(list: MutableList<AddCartPost>) : BaseQuickAdapter<AddCartPost, DataBindViewHolder>(R.layout.item_cart,list){
    override fun convert(holder: DataBindViewHolder, item: AddCartPost) {
        val dataBinding:ItemCartBinding = holder.dataBinding as ItemCartBinding
        dataBinding.cart = item
        // Executing now refreshes a recycled row before it is drawn, so it never shows the
        // previous item.
        dataBinding.executePendingBindings()
    }
}
