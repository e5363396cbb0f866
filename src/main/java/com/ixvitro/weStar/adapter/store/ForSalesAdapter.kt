/*
 * Binds Goods to rows through ItemStoreForSalesBinding, using a layout id chosen by the caller.
 * That layout must generate ItemStoreForSalesBinding, or the cast in convert throws
 * ClassCastException.
 */
package com.ixvitro.weStar.adapter.store

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.bean.Goods
import com.ixvitro.weStar.databinding.ItemStoreForSalesBinding

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class ForSalesAdapter(recId: Int, list: MutableList<Goods>) : BaseQuickAdapter<Goods, DataBindViewHolder>(recId,list){
    override fun convert(holder: DataBindViewHolder, item: Goods) {
        val dataBinding:ItemStoreForSalesBinding = holder.dataBinding as ItemStoreForSalesBinding
        dataBinding.good = item
        dataBinding.executePendingBindings()
    }




}
