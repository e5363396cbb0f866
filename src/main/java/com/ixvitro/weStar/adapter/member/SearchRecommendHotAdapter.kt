/*
 * Binds SearchHotChange rows. Each row gets its title, the first three positions get a rank image
 * and later rows have it cleared, and an up, down or same icon is picked from the sign of change.
 */
package com.ixvitro.weStar.adapter.member

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.SearchHotChange

/**
 *    desc   : 搜索历史和推荐流量列表
 */
class SearchRecommendHotAdapter (list: MutableList<SearchHotChange>?): BaseQuickAdapter<SearchHotChange, BaseViewHolder>(R.layout.item_search_hot_change, list){
    val arrayOfSort = arrayOf(R.drawable.ic_order_1, R.drawable.ic_order_2, R.drawable.ic_order_3)

    override fun convert(holder: BaseViewHolder, item: SearchHotChange) {
        holder.setText(R.id.tv_insurance_title,item.title)
        val pos = holder.adapterPosition
        if (pos < arrayOfSort.size){
            // The image is cleared explicitly in the else branch because holders are recycled.
            // Without that step, a reused holder could keep a medal from an earlier top-three row.
            holder.setImageResource(R.id.iv_order, arrayOfSort[pos])
        }else{
            holder.setImageDrawable(R.id.iv_order, null)
        }

        // Only the sign is checked. A change of 3 shows the up icon, -1 shows the down icon and 0
        // shows the same icon.
        if (item.change > 0){
            holder.setImageResource(R.id.iv_status, R.drawable.ic_price_up)
        }else if (item.change < 0){
            holder.setImageResource(R.id.iv_status, R.drawable.ic_price_down)
        }else{
            holder.setImageResource(R.id.iv_status, R.drawable.ic_price_same)
        }
    }
}
