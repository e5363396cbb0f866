/*
 * Binds each TaskRecommend to item_app_experience as its experience variable and runs the binding
 * at once, so the row is laid out with the new values.
 */
package com.ixvitro.weStar.adapter.task

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.TaskRecommend
import com.ixvitro.weStar.databinding.ItemAppExperienceBinding

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class TaskAppExperienceAdapter(list: MutableList<TaskRecommend>) : BaseQuickAdapter<TaskRecommend, DataBindViewHolder>(R.layout.item_app_experience,list) {

    override fun convert(holder: DataBindViewHolder, item: TaskRecommend) {
        val binding = holder.dataBinding as ItemAppExperienceBinding
        binding.experience = item
        binding.executePendingBindings()
    }
}
