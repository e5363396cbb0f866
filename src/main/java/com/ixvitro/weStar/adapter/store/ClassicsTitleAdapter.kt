/*
 * Lists GoodClassics titles as a single-selection menu: the row at currentPosition is tinted blue
 * and every other row gray.
 */
package com.ixvitro.weStar.adapter.store

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.GoodClassics

class ClassicsTitleAdapter(list: MutableList<GoodClassics>) : BaseQuickAdapter<GoodClassics,BaseViewHolder>(R.layout.item_level1_menu,list) {
    /**
     * Index of the highlighted row, starting at the first row (0). The setter redraws every row,
     * so the old highlight is cleared in the same pass that draws the new one.
     */
    var currentPosition :Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    override fun convert(holder: BaseViewHolder, item: GoodClassics) {
        holder.setText(R.id.tvMenu,item.title)
        if (holder.adapterPosition == currentPosition){
            holder.setTextColor(R.id.tvMenu, ContextCompat.getColor(context, com.hyphenate.easeui.R.color.blue))
        }else{
            holder.setTextColor(R.id.tvMenu, ContextCompat.getColor(context, com.hyphenate.easecallkit.R.color.gray))
        }
    }
}
