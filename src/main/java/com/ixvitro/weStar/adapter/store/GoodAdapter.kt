/*
 * Binds each Goods to an item_goods row by setting the good variable on ItemGoodsBinding and
 * executing the bindings at once, so recycled rows are refreshed before they are drawn.
 */
package com.ixvitro.weStar.adapter.store

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.Goods
import com.ixvitro.weStar.databinding.ItemGoodsBinding

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class GoodAdapter(list: MutableList<Goods>): BaseQuickAdapter<Goods,DataBindViewHolder>(R.layout.item_goods,list){
    override fun convert(holder: DataBindViewHolder, item: Goods) {
        val dataBinding:ItemGoodsBinding = holder.dataBinding as ItemGoodsBinding
        dataBinding.good = item
        dataBinding.executePendingBindings()
    }
}
