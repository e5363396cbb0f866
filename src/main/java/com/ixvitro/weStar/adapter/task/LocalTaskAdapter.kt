/*
 * Binds each LocalTaskItem into the item_task_local_state layout through its generated data
 * binding, leaving all field display to the layout's binding expressions.
 */
package com.ixvitro.weStar.adapter.task

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.LocalTaskItem
import com.ixvitro.weStar.databinding.ItemTaskLocalStateBinding

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class LocalTaskAdapter(list: MutableList<LocalTaskItem>) : BaseQuickAdapter<LocalTaskItem, DataBindViewHolder>(R.layout.item_task_local_state,list) {

    /**
     * Flushes the bindings at once, so a recycled row shows this item before it is measured.
     */
    override fun convert(holder: DataBindViewHolder, item: LocalTaskItem) {
        val binding = holder.dataBinding as ItemTaskLocalStateBinding
        binding.task = item
        binding.executePendingBindings()
    }
}
