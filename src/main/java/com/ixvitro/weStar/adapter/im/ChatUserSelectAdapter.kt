/*
 * Shows each EaseUser from the given list as one item_chat_user_select row: convert puts the
 * user's nickname in tvName and loads the avatar url into imgAvatar through Glide.
 */
package com.ixvitro.weStar.adapter.im

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.easeui.domain.EaseUser
import com.ixvitro.weStar.R

/**
 * Users to pick in a chat (a card to send, a member to mention): avatar and shown name.
 */
class ChatUserSelectAdapter(list: MutableList<EaseUser>) :
    BaseQuickAdapter<EaseUser, BaseViewHolder>(R.layout.item_chat_user_select, list) {

    override fun convert(holder: BaseViewHolder, item: EaseUser) {
        holder.setText(R.id.tvName, item.nickname)
        // The avatar is cropped to a circle, and robot_avatar fills the view while the image loads
        // and again if the load fails.
        Glide.with(context).load(item.avatar)
            .apply(RequestOptions().transform(CircleCrop()).placeholder(R.drawable.robot_avatar).error(R.drawable.robot_avatar))
            .into(holder.getView<ImageView>(R.id.imgAvatar))
    }
}
