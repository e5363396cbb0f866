/*
 * Left-hand category list of ServerGrade titles. currentPosition marks the selected row with a
 * visible indicator view and a white background. Every other row gets the indicator hidden and no
 * background.
 */
package com.ixvitro.weStar.adapter.member

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.ServerGrade

class MemberShopSortAdapter(list: MutableList<ServerGrade>) :
    BaseQuickAdapter<ServerGrade, BaseViewHolder>(R.layout.item_shop_sort_left, list) {

    /**
     * Setting it rebinds every row so the previous selection clears. The value must match
     * holder.adapterPosition numbering.
     */
    var currentPosition = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: ServerGrade) {
        holder.setText(R.id.tvSort, item.title)
        val adapterPosition = holder.adapterPosition
        val layout = holder.getView<LinearLayout>(R.id.layout)
        if (currentPosition == adapterPosition) {
            holder.setVisible(R.id.view, true)
            layout.setBackgroundResource(R.color.white)
        } else {
            holder.setVisible(R.id.view, false)
            // The background is cleared explicitly because a recycled row may still carry the
            // white selected background.
            layout.background = null
        }
    }

}
