/*
 * Binds each TaskRecommend to item_task_bounty as its bounty variable, then executes pending
 * bindings so the row holds the new data before layout.
 */
package com.ixvitro.weStar.adapter.task

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.TaskRecommend
import com.ixvitro.weStar.databinding.ItemTaskBountyBinding

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class TaskBountyAdapter(list: MutableList<TaskRecommend>) : BaseQuickAdapter<TaskRecommend, DataBindViewHolder>(R.layout.item_task_bounty,list) {

    override fun convert(holder: DataBindViewHolder, item: TaskRecommend) {
        val binding = holder.dataBinding as ItemTaskBountyBinding
        binding.bounty = item

        binding.executePendingBindings()
    }
}
