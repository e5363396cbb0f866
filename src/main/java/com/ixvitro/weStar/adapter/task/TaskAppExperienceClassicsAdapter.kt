/*
 * Lists plain strings and gives each row one of four rounded backgrounds in turn, chosen by its
 * position in the list.
 */
package com.ixvitro.weStar.adapter.task

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R

class TaskAppExperienceClassicsAdapter(list: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_app_experience_classics,list) {

    /**
     * The index is position modulo the array size, so position 5 uses the second drawable and
     * position 4 starts over at the first.
     */
    val bgRes = arrayOf(
        R.drawable.bg_circular_corner_ed3b3b,
        R.drawable.bg_circular_corner_fa884b,
        R.drawable.bg_circular_corner_ffda62,
        R.drawable.bg_circular_corner_50b2ce

    )

    override fun convert(holder: BaseViewHolder, item: String) {
        val position = holder.adapterPosition
        holder.setText(R.id.tvData,item)
            .setBackgroundResource(R.id.tvData,bgRes[position % bgRes.size])
    }
}
