/*
 * Binds each GoodsSpec to one item_sku_group row through its data binding, and flushes the binding
 * at once so a recycled row shows the new spec immediately.
 */
package com.ixvitro.weStar.adapter.store

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.GoodsSpec
import com.ixvitro.weStar.databinding.ItemSkuGroupBinding

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class SkuGroupAdapter(list: MutableList<GoodsSpec>) :
    BaseQuickAdapter<GoodsSpec, DataBindViewHolder>(R.layout.item_sku_group, list) {
    override fun convert(holder: DataBindViewHolder, item: GoodsSpec) {
        val binding = holder.dataBinding as ItemSkuGroupBinding
        binding?.apply {
            setGoodSpace(item)
            executePendingBindings()
        }
    }

}
