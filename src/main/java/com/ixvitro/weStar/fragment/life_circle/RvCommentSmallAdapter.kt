/*
 * Binds each Comment to an item_rv_comment_small row, copying the given list into a mutable one
 * for the adapter.
 */
package com.ixvitro.weStar.fragment.life_circle

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.Comment

class RvCommentSmallAdapter(list: List<Comment>) : BaseQuickAdapter<Comment, BaseViewHolder>(R.layout.item_rv_comment_small, list.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: Comment) {
        // A positive pid shows "cname回复pname：", otherwise just "cname：".
        if (item.pid > 0) {
            holder.setText(R.id.tvCommenterSmall, item.cname + "回复" + item.pname + "：")
        } else {
            holder.setText(R.id.tvCommenterSmall, item.cname + "：")
        }
        holder.setText(R.id.tvContentSmall, item.reply)
    }
}
