/*
 * Shows topic strings as labels, cutting off everything through the first '-' when one is present.
 */
package com.ixvitro.weStar.adapter.life_circle

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R

class LifeCircleTopicAdapter(list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_life_circle_topic, list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // For example, "a-b-c" shows "b-c", and a string without '-' is shown whole.
        holder.setText(
            R.id.tv_topic,
            if (item.contains("-")) item.substring(item.indexOf("-") + 1) else item
        )
    }

}
