/*
 * Binds each SpotCheck to the item_promote_order data-binding layout by setting its spot variable.
 */
package com.ixvitro.xinyue.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.bean.SpotCheck
import com.ixvitro.xinyue.databinding.ItemPromoteOrderBinding
import me.hgj.jetpackmvvm.base.DataBindViewHolder

class ReportTaskAdapter(list: MutableList<SpotCheck>) :
    BaseQuickAdapter<SpotCheck, DataBindViewHolder>(R.layout.item_promote_order, list) {

    override fun convert(holder: DataBindViewHolder, item: SpotCheck) {
        // The cast holds because the holder's binding is inflated from item_promote_order;
        // executePendingBindings applies the values now rather than on the next frame, so recycled
        // rows don't show old data.
        val binding = holder.dataBinding as ItemPromoteOrderBinding
        binding.spot = item
        binding.executePendingBindings()
    }
}
