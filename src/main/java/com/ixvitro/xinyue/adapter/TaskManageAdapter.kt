/*
 * Binds task-management items into one of two data-binding layouts chosen by the layout resource
 * passed in. The same id inflates rows in the base adapter and is kept in layoutResId so convert
 * can cast to the matching binding class.
 */
package com.ixvitro.xinyue.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.bean.TaskForUserItem
import com.ixvitro.xinyue.databinding.ItemTaskManageBinding
import com.ixvitro.xinyue.databinding.ItemTaskManageTopBinding
import me.hgj.jetpackmvvm.base.DataBindViewHolder

/**
 * des  任务管理adapter
 */
class TaskManageAdapter(layoutResId: Int, list: MutableList<TaskForUserItem>) :
    BaseQuickAdapter<TaskForUserItem, DataBindViewHolder>(layoutResId, list) {
    var layoutResId: Int = 0

    init {
        this.layoutResId = layoutResId
    }

    override fun convert(holder: DataBindViewHolder, item: TaskForUserItem) {
        // Any layout other than item_task_manage is cast to ItemTaskManageTopBinding, so a third
        // layout would make this cast throw ClassCastException.
        if (layoutResId == R.layout.item_task_manage) {
            val binding = holder.dataBinding as ItemTaskManageBinding
            binding.order = item
            binding.executePendingBindings()
        } else {
            val binding = holder.dataBinding as ItemTaskManageTopBinding
            binding.order = item
            binding.executePendingBindings()
        }
    }
}
