/*
 * Binds each Page to item_task_star_commend through its page variable and executes the binding
 * immediately, so the row is measured with current values.
 */
package com.ixvitro.weStar.adapter.task

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.Page
import com.ixvitro.weStar.databinding.ItemTaskStarCommendBinding

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class TaskStarAdapter(list: MutableList<Page>) : BaseQuickAdapter<Page, DataBindViewHolder>(R.layout.item_task_star_commend,list) {

    override fun convert(holder: DataBindViewHolder, item: Page) {
        val binding = holder.dataBinding as ItemTaskStarCommendBinding
        binding.page = item
        binding.executePendingBindings()
    }
}
