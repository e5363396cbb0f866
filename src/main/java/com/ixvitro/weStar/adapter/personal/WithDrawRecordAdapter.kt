/*
 * Binds each withdrawal Record to its row through the generated data binding, which fills the
 * views from the layout.
 */
package com.ixvitro.weStar.adapter.personal

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.Record
import com.ixvitro.weStar.databinding.ItemWithDrawRecordBinding

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class WithDrawRecordAdapter(list: MutableList<Record>?) :
    BaseQuickAdapter<Record, DataBindViewHolder>(R.layout.item_with_draw_record, list) {
    override fun convert(holder: DataBindViewHolder, item: Record) {
        val dataBinding = holder.dataBinding as ItemWithDrawRecordBinding
        dataBinding.record = item
        // Applies the bindings now, so a reused row shows this record when next drawn.
        dataBinding.executePendingBindings()
    }
}
