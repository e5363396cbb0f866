/*
 * Binds each Goods to one item_shop_take_out row as the layout's good variable, and flushes the
 * binding right away so a recycled row shows the new goods without waiting for the next frame.
 */
package com.ixvitro.weStar.adapter.store

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.Goods
import com.ixvitro.weStar.databinding.ItemShopTakeOutBinding

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class TakeOutListAdapter(list: MutableList<Goods>) :
    BaseQuickAdapter<Goods, DataBindViewHolder>(R.layout.item_shop_take_out, list) {
    override fun convert(
        holder: DataBindViewHolder,
        item: Goods
    ) {
        val  binding = holder.dataBinding as ItemShopTakeOutBinding
        binding?.apply {
            setGood(item)
            //提供调用binding.setVariable()方法之后直接刷新视图
            executePendingBindings()
        }

    }
}
