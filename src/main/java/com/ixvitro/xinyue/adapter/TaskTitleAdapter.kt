/*
 * Shows task titles through data binding, passing each layout its TaskTitle and an isCheck flag.
 * Assigning currentPosition stores the index and redraws every row so isCheck is recomputed.
 */
package com.ixvitro.xinyue.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.bean.TaskTitle
import com.ixvitro.xinyue.databinding.ItemTaskTitleBinding
import me.hgj.jetpackmvvm.base.DataBindViewHolder

class TaskTitleAdapter(list: MutableList<TaskTitle>) :
    BaseQuickAdapter<TaskTitle, DataBindViewHolder>(R.layout.item_task_title, list) {

    var currentPosition: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: DataBindViewHolder, item: TaskTitle) {
        val databind = holder.dataBinding as ItemTaskTitleBinding
        databind.taskTitle = item
        // isCheck is true only for the row whose adapter position equals currentPosition; the
        // layout decides how that looks.
        databind.isCheck = currentPosition == holder.adapterPosition
        databind.executePendingBindings()
    }
}
