/*
 * Shows group type names as tabs. Only the row at currentPosition is black and has its underline
 * visible; every other row is gray with the line gone.
 */
package com.ixvitro.weStar.adapter.life_circle

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.GroupType

class GroupTypeAdapter(list: MutableList<GroupType>) :
    BaseQuickAdapter<GroupType, BaseViewHolder>(R.layout.item_group_type, list) {

    var currentPosition = 0
        set(value) {
            field = value
            // Any assignment, even of the same value, redraws every row, so the old tab loses its
            // highlight and the new one gains it.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: GroupType) {
        holder.setText(R.id.tv_group_type, item.name)
        if (currentPosition == holder.adapterPosition) {
            holder.setTextColor(R.id.tv_group_type, ContextCompat.getColor(context, R.color.black))
                .setGone(R.id.line_current, false)
        } else {
            holder.setTextColor(R.id.tv_group_type, ContextCompat.getColor(context, R.color.gray))
                .setGone(R.id.line_current, true)
        }
    }

}
