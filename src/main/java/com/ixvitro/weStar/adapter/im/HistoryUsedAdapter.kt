/*
 * Binds each HistoryOperate into an item_history_used row by setting the binding variable and
 * flushing it at once.
 */
package com.ixvitro.weStar.adapter.im

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.databinding.ItemHistoryUsedBinding
import com.ixvitro.weStar.parameters.HistoryOperate

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class HistoryUsedAdapter(list: MutableList<HistoryOperate>) :
    BaseQuickAdapter<HistoryOperate, DataBindViewHolder>(R.layout.item_history_used, list) {

    override fun convert(holder: DataBindViewHolder, item: HistoryOperate) {
        (holder.dataBinding as ItemHistoryUsedBinding).run {
            history = item
            // Runs pending bindings now, so a recycled row shows this item's values rather than
            // the previous item's.
            executePendingBindings()
        }
    }

}
