/*
 * Shows tag filter chips with multi-select state stored on each Tags item; convert reads
 * item.checked for blue with white text versus light gray with dark gray text. Assigning
 * currentPosition flips one tag, keeps entry 0 apart from the rest, then redraws every row.
 */
package com.ixvitro.xinyue.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.bean.Tags

class TagsAdapter(list: MutableList<Tags>) :
    BaseQuickAdapter<Tags, BaseViewHolder>(R.layout.item_task_filter, list) {

    var currentPosition: Int = 0
        set(position) {
            // Assigning the same index twice toggles the tag back off; e.g. tapping tag 2 twice
            // leaves it unchecked.
            data[position].checked = !data[position].checked
            // Checking entry 0 clears every other tag, e.g. tags 1 and 2 checked, tap 0, only 0
            // remains.
            if (position == 0 && data[position].checked) {
                for (index in 1 until data.size) {
                    data[index].checked = false
                }
            }
            // Checking any other tag clears entry 0, so the setter never leaves 0 checked beside
            // the tapped tag.
            if (position != 0 && data[position].checked) {
                data[0].checked = false
            }
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: Tags) {
        holder.setText(R.id.tvName, item.name)
        if (item.checked) {
            holder.setBackgroundResource(R.id.tvName, R.drawable.shape_blue_corner5)
                .setTextColor(R.id.tvName, ContextCompat.getColor(context, R.color.white))
        } else {
            holder.setBackgroundResource(R.id.tvName, R.drawable.shape_gray_low_corner5)
                .setTextColor(R.id.tvName, ContextCompat.getColor(context, R.color.gray_dark))
        }
    }
}
