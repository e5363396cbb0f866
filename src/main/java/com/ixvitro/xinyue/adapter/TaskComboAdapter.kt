/*
 * Shows promotion combo packages as selectable labels named by total price. Assigning
 * currentPosition stores the index and redraws every row, so the chosen combo gets a rounded blue
 * background with white text and the others plain gray text.
 */
package com.ixvitro.xinyue.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.bean.TaskCombo
import com.ixvitro.xinyue.utils.StringFormatUtil

/**
 * des  推广点多次数套餐适配器
 */
class TaskComboAdapter(list: MutableList<TaskCombo>) :
    BaseQuickAdapter<TaskCombo, BaseViewHolder>(R.layout.item_task_combo, list) {

    var currentPosition: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: TaskCombo) {
        // totalPrice is converted by StringFormatUtil.toInteger before display, then the suffix 套餐
        // is appended.
        holder.setText(R.id.tvComboName, StringFormatUtil.toInteger(item.totalPrice).toString() + "套餐")
        // Compared with the holder's adapter position; the default of 0 selects the first combo.
        if (currentPosition == holder.adapterPosition) {
            holder.setBackgroundResource(R.id.tvComboName, R.drawable.shape_blue_corner30)
                .setTextColor(
                    R.id.tvComboName, ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
        } else {
            // Resource id 0 removes the background entirely, leaving unselected labels as plain
            // gray text.
            holder.setBackgroundResource(R.id.tvComboName, 0)
                .setTextColor(R.id.tvComboName, Color.parseColor("#8F9098"))
        }
    }
}
