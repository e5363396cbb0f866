/*
 * Binds plain string rows and cycles their backgrounds from bgRes by position. The delete icon on
 * each row is shown only while isDel is true.
 */
package com.ixvitro.weStar.adapter.member

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R

/**
 *    desc   : 搜索历史和热门搜索的adapter
 */
class SearchResultAdapter (var bgRes: Array<Int>, list: MutableList<String>?): BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_result, list){
    /**
     * Assigning isDel rebinds every row, so all delete icons toggle together.
     */
    var isDel = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    override fun convert(holder: BaseViewHolder, item: String) {
        val pos = holder.adapterPosition
        holder.setText(R.id.tv_insurance_title, item)
                .setBackgroundResource(R.id.tv_insurance_title, bgRes[pos % bgRes.size])
        holder.setGone(R.id.iv_del, !isDel)
    }
}
