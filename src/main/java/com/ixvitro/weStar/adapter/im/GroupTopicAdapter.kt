/*
 * Shows each chat group as a '#'-prefixed topic label. The label's background cycles through a
 * fixed set of drawables by row position.
 */
package com.ixvitro.weStar.adapter.im

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMGroupInfo
import com.ixvitro.weStar.R

class GroupTopicAdapter(layoutResId: Int, list: MutableList<EMGroupInfo>?) :
    BaseQuickAdapter<EMGroupInfo, BaseViewHolder>(layoutResId, list) {
    val bgRes = arrayOf(
        R.drawable.topic_icon5_bg,
        R.drawable.topic_icon2_bg,
        R.drawable.topic_icon3_bg,
        R.drawable.topic_icon1_bg,
        R.drawable.topic_icon4_bg,
        R.drawable.item_topic_bg,
        R.drawable.topic_icon6_bg
    )

    override fun convert(holder: BaseViewHolder, item: EMGroupInfo) {
        val tvTopic = holder.getView<TextView>(R.id.tv_topic)
        // The position modulo the seven entries picks the background, so row 9 gets bgRes[2] and
        // the cycle repeats every seven rows.
        tvTopic.setBackgroundResource(bgRes[holder.adapterPosition % bgRes.size])
        tvTopic.text = "#" + item.groupName
    }
}
