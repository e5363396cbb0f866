/*
 * Binds each TaskRecommend to item_task_commend under the task variable and runs pending bindings
 * right away, so a recycled row does not show the previous item.
 */
package com.ixvitro.weStar.adapter.task

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.TaskRecommend
import com.ixvitro.weStar.databinding.ItemTaskCommendBinding

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class TaskRecommendAdapter(list: MutableList<TaskRecommend>) : BaseQuickAdapter<TaskRecommend, DataBindViewHolder>(R.layout.item_task_commend,list) {


    override fun convert(holder: DataBindViewHolder, item: TaskRecommend) {
        val binding = holder.dataBinding as ItemTaskCommendBinding
        binding.task = item

        binding.executePendingBindings()
    }
}
