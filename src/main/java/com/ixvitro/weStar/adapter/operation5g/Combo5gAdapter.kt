/*
 * Lists Combo5g plans, labelling each row with its formatted monthly fee followed by a yuan
 * suffix. The row whose position equals currentPosition gets black text and a visible right icon.
 * Every other row gets gray text, and its icon is hidden.
 */
package com.ixvitro.weStar.adapter.operation5g

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.easecallkit.R as CallKitR
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.Combo5g
import com.ixvitro.weStar.utils.CoinUtils

/**
 *    desc   : 联通5G 话费直冲元套餐列表
 */
class Combo5gAdapter (list: MutableList<Combo5g>?): BaseQuickAdapter<Combo5g, BaseViewHolder>(R.layout.item_combo, list){
     /**
      * Holds the index of the selected row, starting at the first row. Assigning it rebinds all
      * rows, so both the previously selected row and the newly selected row redraw.
      */
     var currentPosition = 0
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Combo5g) {
        holder.setText(R.id.tv_insurance_title, "${CoinUtils.subZeroAndDot(item.monthlyFee)}元套餐")
        val adapterPosition = holder.adapterPosition
        // Selection is compared by adapter position, not by item. If the list is reordered or
        // replaced, the same index will mark whichever plan is now at that position.
        if (currentPosition == adapterPosition){
            holder.setTextColor(R.id.tv_insurance_title, ContextCompat.getColor(context, CallKitR.color.black))
                    .setVisible(R.id.iv_right, true)
        }else{
            holder.setTextColor(R.id.tv_insurance_title, ContextCompat.getColor(context, CallKitR.color.gray))
                    .setVisible(R.id.iv_right, false)
        }
    }
}
