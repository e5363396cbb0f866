/*
 * Shows task titles as tabs. Only the row at currentPosition shows iv_tag_bgl and uses white text;
 * every other row uses the cF8C86C color.
 */
package com.ixvitro.weStar.adapter.task

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.TaskClassics

class TaskTitleAdapter(list: List<TaskClassics>) : BaseQuickAdapter<TaskClassics, BaseViewHolder>(R.layout.item_task_range_adapter, list.toMutableList()) {

    /**
     * Assigning this redraws the whole list, so the highlight moves at once. No range check is
     * done, so a value outside the list highlights nothing.
     */
    var currentPosition = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: TaskClassics) {
        holder.setText(R.id.tv_tag_title, item?.title)
        // Compares the holder's adapter position, so any header rows would shift which item
        // matches.
        if (holder.adapterPosition == currentPosition) {
            holder.setVisible(R.id.iv_tag_bgl, true).setTextColor(R.id.tv_tag_title, ContextCompat.getColor(context, R.color.white))
        } else {
            holder.setVisible(R.id.iv_tag_bgl, false).setTextColor(R.id.tv_tag_title, ContextCompat.getColor(context, R.color.cF8C86C))
        }
    }
}
