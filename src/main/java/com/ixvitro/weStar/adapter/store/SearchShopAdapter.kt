/*
 * Binds each Goods to an item_mall row and draws the original price with a strike-through line, so
 * it reads as the former price.
 */
package com.ixvitro.weStar.adapter.store

import android.graphics.Paint

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.Goods
import com.ixvitro.weStar.databinding.ItemMallBinding

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class SearchShopAdapter(list: MutableList<Goods>) : BaseQuickAdapter<Goods,DataBindViewHolder>(R.layout.item_mall,list){
    override fun convert(holder: DataBindViewHolder, item: Goods) {
        val dataBinding:ItemMallBinding = holder.dataBinding as ItemMallBinding
        dataBinding.good = item
        // The flag is set on every bind, so recycled rows always keep the strike-through.
        dataBinding.tvOriginalPrice.paint.flags = (Paint.STRIKE_THRU_TEXT_FLAG)
        dataBinding.executePendingBindings()
    }
}
