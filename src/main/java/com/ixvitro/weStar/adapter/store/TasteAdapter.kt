/*
 * Shows each taste string as the text of item_tv in one item_store_taste row, with no state of its
 * own.
 */
package com.ixvitro.weStar.adapter.store

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R

class TasteAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_store_taste, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.item_tv, item)
    }

}
