/*
 * Shows recharge amount options with exactly one marked as selected by index. Assigning
 * currentPosition stores the index and redraws every row, so the previous choice loses the blue
 * gradient and white text and the new one gains them.
 */
package com.ixvitro.xinyue.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.xinyue.R

class RechargeAdapter(list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_recharge, list) {

    /**
     * Defaults to 0, so the first amount appears selected before any tap.
     */
    var currentPosition: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: String) {
        // The amount is wrapped in a prefix and suffix; e.g. item "50" shows as 充50元.
        holder.setText(R.id.tvPrice, "充$item" + "元")
        if (currentPosition == holder.adapterPosition) {
            holder.setBackgroundResource(R.id.tvPrice, R.drawable.shape_blue_gradient)
                .setTextColor(
                    R.id.tvPrice, ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
        } else {
            // Unselected rows get a white background with a blue outline and black text.
            holder.setBackgroundResource(R.id.tvPrice, R.drawable.shape_white_stroke_blue)
                .setTextColor(
                    R.id.tvPrice, ContextCompat.getColor(
                        context,
                        R.color.app_color_black
                    )
                )
        }
    }
}
