/*
 * Draws one indicator per string, giving the row at currentPosition one drawable and every other
 * row another; assigning currentPosition redraws all rows.
 */
package com.ixvitro.weStar.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R

class ComboIndicatorAdapter(list:MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_combo_indicator,list) {

    var currentPosition: Int = 0
        set(value) {
            field = value
            // A full refresh is needed so the previously marked row is rebound too; with
            // currentPosition 1 and three items, only row 1 gets ic_2_articles.
            notifyDataSetChanged()
        }


    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<View>(R.id.iv_indicator)
        if (holder.adapterPosition == currentPosition) {
            imageView.setBackgroundResource(R.drawable.ic_2_articles)
        } else {
            imageView.setBackgroundResource(R.drawable.ic_3_articles)
        }
    }
}
