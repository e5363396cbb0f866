/*
 * Binds each CartData into an item_shop_cart data-binding row. It also hands the row a shared date
 * formatter so the layout can format its timestamps.
 */
package com.ixvitro.weStar.adapter.member

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.CartData
import com.ixvitro.weStar.databinding.ItemShopCartBinding
import java.text.SimpleDateFormat
import me.hgj.jetpackmvvm.base.DataBindViewHolder

class CartListAdapter(list: MutableList<CartData>) : BaseQuickAdapter<CartData, DataBindViewHolder>(R.layout.item_shop_cart, list) {

    /**
     * One formatter is created per adapter and shared by every row. Its pattern gives
     * year-month-day, then 24-hour time to the second.
     */
    @SuppressLint("SimpleDateFormat")
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    override fun convert(holder: DataBindViewHolder, item: CartData) {
        val binding = holder.dataBinding as ItemShopCartBinding
        binding?.run {
            cart = item
            // The label is needed because the binding also has a simpleDateFormat variable.
            // Without it, the binding's own property would be assigned to itself.
            this.simpleDateFormat = this@CartListAdapter.simpleDateFormat
            executePendingBindings()
        }
    }

}
