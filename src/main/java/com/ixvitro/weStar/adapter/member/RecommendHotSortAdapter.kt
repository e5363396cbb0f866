/*
 * Binds each MemberProduct row of a ranked list. The first three positions show a medal image from
 * imgResArray, and every later row shows a rank number padded to two digits. Tapping the row
 * container navigates to the supply details destination, passing the item's id and its scaled
 * price.
 */
package com.ixvitro.weStar.adapter.member

import android.os.Bundle
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.MemberProduct

import me.hgj.jetpackmvvm.ext.nav

/**
 *    desc   : 推荐页面二级页 hot排行列表
 */
class RecommendHotSortAdapter (list: MutableList<MemberProduct>?): BaseQuickAdapter<MemberProduct, BaseViewHolder>(R.layout.item_recom_hot, list){
    /**
     * Medal images for ranks 1 to 3, indexed by adapter position.
     */
    val imgResArray = arrayOf(R.drawable.ic_order_1, R.drawable.ic_order_2, R.drawable.ic_order_3)
    override fun convert(holder: BaseViewHolder, item: MemberProduct) {
        val pos = holder.adapterPosition
        // Positions 0 to 2 show the image and hide the text. For example, position 4 falls through
        // to the else branch and shows "05", while position 99 shows "100" because padStart never
        // truncates.
        if (pos < imgResArray.size){
            holder.setGone(R.id.iv_order,false)
                    .setGone(R.id.tv_sort,true)
                    .setBackgroundResource(R.id.iv_order, imgResArray[pos])
        }else{
            holder.setGone(R.id.iv_order,true)
                    .setGone(R.id.tv_sort,false)
                    .setText(R.id.tv_sort, (pos + 1).toString().padStart(2, '0'))
        }
        holder.setText(R.id.tv_insurance_title, item.title)
        val ll = holder.getView<LinearLayout>(R.id.ll_container)
        ll.setOnClickListener {
            ll.nav().navigate(R.id.action_recommendFragment_to_memberSupplyDetailsFragment, Bundle().apply {
                putLong("id", item.eid)
                // The price is multiplied by 100 before it is passed on, so a salePrice of 12.5
                // arrives as 1250.0.
                putDouble("salePrice", item.salePrice * 100)
            })
        }
    }
}
