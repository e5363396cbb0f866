/*
 * Puts each string into tv_item_tv of the layout passed in, so any layout used here must contain
 * that id.
 */
package com.ixvitro.weStar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R

class TextSimpleAdapter(layoutResId:Int, list:MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId,list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_item_tv,item)
    }
}
