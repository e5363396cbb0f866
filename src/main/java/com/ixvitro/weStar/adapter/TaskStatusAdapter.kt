/*
 * Binds each TaskStatus to an ItemTaskStateBinding together with one status string that all rows
 * share.
 */
package com.ixvitro.weStar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.bean.TaskStatus
import com.ixvitro.weStar.databinding.ItemTaskStateBinding
import me.hgj.jetpackmvvm.base.DataBindViewHolder

class TaskStatusAdapter(layoutResId:Int,list:MutableList<TaskStatus>):BaseQuickAdapter<TaskStatus,DataBindViewHolder>(layoutResId,list) {
    /**
     * A plain field with no refresh of its own: after changing it, call notifyDataSetChanged so
     * the visible rows pick it up.
     */
    var status = ""
    override fun convert(holder: DataBindViewHolder, item: TaskStatus) {
        val dataBinding = holder.dataBinding
        val stateBinding = dataBinding as ItemTaskStateBinding

        stateBinding?:return


        stateBinding.status = status
        stateBinding.taskStatus = item
        stateBinding.executePendingBindings()
    }
}
