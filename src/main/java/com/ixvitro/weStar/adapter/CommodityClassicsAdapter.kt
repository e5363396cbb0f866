/*
 * Lists Navigation titles and highlights the row whose adapter position equals currentPosition:
 * that row shows its view_active marker and a blue title, while every other row hides the marker
 * and uses a gray title.
 */
package com.ixvitro.weStar.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.Navigation

class CommodityClassicsAdapter(list: MutableList<Navigation>) : BaseQuickAdapter<Navigation, BaseViewHolder>(R.layout.item_commodity_classics,list) {
    var currentPosition: Int = 0
        set(value) {
            field = value
            // Rebinds every row, so the old selection loses its highlight in the same pass in
            // which the new one gains it.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: Navigation) {

        holder.setText(R.id.tv_product_title, item.title)

        if (holder.adapterPosition == currentPosition){
            holder.setVisible(R.id.view_active, true)
                .setTextColor(R.id.tv_product_title,ContextCompat.getColor(context,com.hyphenate.easeui.R.color.blue))
        }else{
            holder.setVisible(R.id.view_active, false)
                .setTextColor(R.id.tv_product_title,ContextCompat.getColor(context,com.hyphenate.easecallkit.R.color.gray))
        }

    }
}
