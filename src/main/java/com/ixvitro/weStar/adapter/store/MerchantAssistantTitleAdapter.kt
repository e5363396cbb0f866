/*
 * Draws string titles as tabs. The row at currentPosition gets black text and a visible underline
 * view, and every other row gets #666666 text with the underline hidden.
 */
package com.ixvitro.weStar.adapter.store

import android.graphics.Color

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R

class MerchantAssistantTitleAdapter(list: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_merchant_assistant_title,list){
    /**
     * Starts on the first tab. Assigning a new value redraws all rows, so only one tab shows the
     * underline.
     */
    var currentPosition:Int = 0
    set(value) {
        field = value
        notifyDataSetChanged()
    }
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvMenu,item)
        if (currentPosition == holder.absoluteAdapterPosition){
            holder.setTextColor(R.id.tvMenu, ContextCompat.getColor(context, com.hyphenate.easecallkit.R.color.black))
                .setBackgroundResource(R.id.viewLine, 2131232125)
                .setGone(R.id.viewLine,false)
        }else{
            holder.setTextColor(R.id.tvMenu, Color.parseColor("#666666"))
                .setGone(R.id.viewLine,true)
        }
    }
}
