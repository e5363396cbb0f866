/*
 * Binds user task items into one of two data-binding layouts chosen by the layout resource passed
 * in. The constructor argument goes both to the base adapter, which inflates that layout, and to
 * the layoutResId property, which convert reads to pick the matching binding class.
 */
package com.ixvitro.xinyue.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.bean.TaskForUserItem
import com.ixvitro.xinyue.databinding.ItemTaskBinding
import com.ixvitro.xinyue.databinding.ItemTaskTopBinding
import me.hgj.jetpackmvvm.base.DataBindViewHolder

/**
 * des  我的任务adapter
 */
class TaskAdapter(layoutResId: Int, list: MutableList<TaskForUserItem>) :
    BaseQuickAdapter<TaskForUserItem, DataBindViewHolder>(layoutResId, list) {
    var layoutResId: Int = 0

    init {
        this.layoutResId = layoutResId
    }

    override fun convert(holder: DataBindViewHolder, item: TaskForUserItem) {
        // Any layout other than item_task is cast to ItemTaskTopBinding, so a third layout would
        // make this cast throw ClassCastException.
        if (layoutResId == R.layout.item_task) {
            val binding = holder.dataBinding as ItemTaskBinding
            binding.order = item
            binding.executePendingBindings()
        } else {
            val binding = holder.dataBinding as ItemTaskTopBinding
            binding.order = item
            binding.executePendingBindings()
        }
    }
}
