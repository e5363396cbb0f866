/*
 * Lists industries and highlights one row with a blue background and white text, the others
 * outlined with dark gray text. The highlighted index is held in a companion object, so every
 * IndustryAdapter instance shares it and it outlives any single adapter. Nothing here calls
 * notifyDataSetChanged, so callers must refresh the list after changing it.
 */
package com.ixvitro.xinyue.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.bean.Industry

class IndustryAdapter(list: MutableList<Industry>) :
    BaseQuickAdapter<Industry, BaseViewHolder>(R.layout.item_industry, list) {

    override fun convert(holder: BaseViewHolder, item: Industry) {
        holder.setText(R.id.tvName, item.name)
        // Compared with the holder's adapter position; with the default of -1 no row is
        // highlighted.
        if (currentPosition == holder.adapterPosition) {
            holder.setBackgroundResource(R.id.tvName, R.drawable.shape_blue_corner5)
                .setTextColor(
                    R.id.tvName, ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
        } else {
            holder.setBackgroundResource(R.id.tvName, R.drawable.shape_stroke_corner5)
                .setTextColor(
                    R.id.tvName, ContextCompat.getColor(
                        context, R
                            .color.gray_dark
                    )
                )
        }
    }

    companion object {
        /**
         * The setter only stores the value; -1 means no industry is selected.
         */
        var currentPosition: Int = -1
            set(position) {
                field = position
            }
    }
}
