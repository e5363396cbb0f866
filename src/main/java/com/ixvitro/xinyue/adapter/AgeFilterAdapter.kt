/*
 * Shows age-range filter chips whose checked flags live on each AgeFilter item, so convert only
 * reads item.checked to pick a blue or gray background. Assigning currentPosition toggles one
 * item, keeps entry 0 apart from the rest, then redraws every row.
 */
package com.ixvitro.xinyue.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.bean.AgeFilter

/**
 * des  任务年龄段筛选adapter
 */
class AgeFilterAdapter(list: MutableList<AgeFilter>) :
    BaseQuickAdapter<AgeFilter, BaseViewHolder>(R.layout.item_task_filter, list) {

    var currentPosition: Int = 0
        set(position) {
            data[position].checked = !data[position].checked
            // Checking entry 0 clears all others; e.g. with entries 1 and 3 checked, tapping 0
            // leaves only 0 checked.
            if (position == 0 && data[position].checked) {
                for (index in 1 until data.size) {
                    data[index].checked = false
                }
            }
            // Checking any other entry clears entry 0, so the setter never leaves 0 checked beside
            // the tapped entry.
            if (position != 0 && data[position].checked) {
                data[0].checked = false
            }
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: AgeFilter) {
        holder.setText(R.id.tvName, item.ageName)
        if (item.checked) {
            holder.setBackgroundResource(R.id.tvName, R.drawable.shape_blue_corner5)
        } else {
            holder.setBackgroundResource(R.id.tvName, R.drawable.shape_gray_corner5)
        }
    }
}
