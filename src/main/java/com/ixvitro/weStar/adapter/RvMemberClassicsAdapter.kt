/*
 * Shows Count items as text on backgrounds that cycle, repeating the six drawables every six rows;
 * the text color follows the position in that cycle.
 */
package com.ixvitro.weStar.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.Count

class RvMemberClassicsAdapter(list:MutableList<Count>) : BaseQuickAdapter<Count, BaseViewHolder>(R.layout.item_member_classics,list) {

    val bgRes = arrayOf(R.drawable.ic_member_count1,R.drawable.ic_member_count2,R.drawable.ic_member_count3,R.drawable.ic_member_count4,R.drawable.ic_member_count5,R.drawable.ic_member_count6)
    val zeros = "0000000"
    override fun convert(holder: BaseViewHolder, item: Count) {
        // Position 8 gives 8 % 6 = 2, which selects ic_member_count3 and black text.
        val index = holder.adapterPosition % bgRes.size

        if (index == 0 || index==2){
            holder.setTextColor(R.id.tv_item_tv,ContextCompat.getColor(context,com.hyphenate.easecallkit.R.color.black))
        }else{
            holder.setTextColor(R.id.tv_item_tv,ContextCompat.getColor(context,com.just.agentweb.R.color.white))
        }

        // Picks 5, 6 or 7 zeros anew on every bind; with title "A", unit "x" and 6 zeros the text
        // is "A    000000x".
        val random = (5..7).random()
        holder.setBackgroundResource(R.id.tv_item_tv, bgRes[index])
            .setText(R.id.tv_item_tv,item.title + "    " + zeros.substring(0,random) + item.unit)
    }
}
