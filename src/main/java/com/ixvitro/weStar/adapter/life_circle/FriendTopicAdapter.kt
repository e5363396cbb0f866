/*
 * Renders each Topic as a '#'-prefixed label whose background and text color follow the item's
 * isCheck flag. Toggling the flag and refreshing the row switches its highlighted look.
 */
package com.ixvitro.weStar.adapter.life_circle

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.Topic

/**
 **@Describe: 朋友圈话题列表
 */

class FriendTopicAdapter(layoutResId: Int, data: MutableList<Topic>) :
    BaseQuickAdapter<Topic, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: Topic) {
        // Both branches set the background and the color, because a recycled view keeps whatever
        // the previous item left on it.
        with(holder.getView<TextView>(R.id.tv_topic)) {
            if (item.isCheck) {
                setBackgroundResource(R.drawable.item_topic_check_bg)
                setTextColor(ContextCompat.getColor(this@FriendTopicAdapter.context, R.color.white))
            } else {
                setBackgroundResource(R.drawable.item_topic_bg)
                setTextColor(ContextCompat.getColor(this@FriendTopicAdapter.context, R.color.share_item_enter))
            }
            text = "#${item.topic}"
        }
    }
}
