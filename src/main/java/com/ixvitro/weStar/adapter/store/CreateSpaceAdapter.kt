/*
 * Renders each spec group as a row holding its name and one tappable text per comma-separated
 * value. Tapping a value stores that value's index in the group's specPosition and rebinds the
 * row, so the chosen value turns red.
 */
package com.ixvitro.weStar.adapter.store

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.GoodsSpec

/**
 * 生成规格组：每行一个规格组，列出它的规格值，点选一个即记入 specPosition
 */
class CreateSpaceAdapter(list: MutableList<GoodsSpec>) :
    BaseQuickAdapter<GoodsSpec, BaseViewHolder>(R.layout.item_create_space, list) {

    override fun convert(holder: BaseViewHolder, item: GoodsSpec) {
        holder.setText(R.id.tvName, item.gname)
        val values = holder.getView<LinearLayout>(R.id.llValues)
        // Holders are reused, so the old value views are cleared first; without this, a rebound
        // row would add its values after the previous ones.
        values.removeAllViews()
        item.specs.split(",").forEachIndexed { index, value ->
            values.addView(TextView(context).apply {
                text = value
                setPadding(20, 10, 20, 10)
                // Example: specs "S,M,L" with specPosition 1 paints M red and S and L dark grey.
                setTextColor(if (index == item.specPosition) Color.RED else Color.DKGRAY)
                setOnClickListener {
                    item.specPosition = index
                    notifyItemChanged(holder.adapterPosition)
                }
            })
        }
    }
}
