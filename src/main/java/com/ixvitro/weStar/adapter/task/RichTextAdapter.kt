/*
 * Numbers each row and renders its item as rich text when it is a String or a List, falling back
 * to plain toString for any other type.
 */
package com.ixvitro.weStar.adapter.task

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zzhoujay.richtext.RichText
import com.ixvitro.weStar.R

class RichTextAdapter(layoutResId: Int,list: MutableList<Any>) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, list) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val position = holder.adapterPosition
        val textView = holder.getView<TextView>(R.id.tvData)
        // The index is 1-based, so position 0 shows "1、".
        holder.setText(R.id.tvIndex,"${position+1}、")

        if (item is String){
            RichText.from(item)
                .into(textView)
        }else if (item is List<*>){
            // Elements are joined with no separator, and a null element becomes the text "null".
            RichText.from(item.joinToString("") { "$it" })
                .into(textView)
        }else{
            textView.text = item.toString()
        }
    }

}
