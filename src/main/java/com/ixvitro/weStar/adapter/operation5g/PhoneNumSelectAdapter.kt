/*
 * Lists phone number strings and colours red the first occurrence of containNum inside each
 * number. The row at currentPosition gets a selected background, and every other row gets the
 * unselected one.
 */
package com.ixvitro.weStar.adapter.operation5g

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R

/**
 *    desc   : 选择联通号码列表
 */
class PhoneNumSelectAdapter (list: MutableList<String>?): BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_phone_num, list){
    /**
     * Holds the selected row index. Assigning it rebinds every row, so the selected background
     * moves at once.
     */
    var currentPosition = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Holds the fragment to highlight. Unlike currentPosition it has no setter, so rows only pick
     * up a new value when they are rebound.
     */
    var containNum = ""

    override fun convert(holder: BaseViewHolder, item: String) {
        val textView = holder.getView<TextView>(R.id.tv_item)
        textView.text = item
        if (item.contains(containNum)){
            // Only the first match is coloured. For example, with containNum "66" and item
            // "13166866", indexOf returns 3, the end index is 5, and characters 3 and 4 turn red.
            val startIndex = item.indexOf(containNum)
            val endIndex = startIndex + containNum.length
            val ssb = SpannableStringBuilder(item)
            ssb.setSpan(ForegroundColorSpan(Color.RED), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            textView.text = ssb
        }else{
            // When there is no match, no span is applied, and the whole text uses the black_55
            // colour instead.
            textView.setTextColor(ContextCompat.getColor(context, R.color.black_55))
        }

        val adapterPosition = holder.adapterPosition
        // Selection is matched by position, so the highlighted background follows the index rather
        // than a particular number.
        if (currentPosition == adapterPosition){
            holder.setBackgroundResource(R.id.tv_item, R.drawable.shape_bill_phone_selected)
        }else{
            holder.setBackgroundResource(R.id.tv_item, R.drawable.shape_bill_phone_no_select)
        }
    }
}
