/*
 * Binds each Comment into an item_comment row together with a shared formatter that prints date
 * and minute at zero offset.
 */
package com.ixvitro.weStar.adapter.life_circle

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.Comment
import com.ixvitro.weStar.databinding.ItemCommentBinding

import java.text.SimpleDateFormat
import java.util.TimeZone

import me.hgj.jetpackmvvm.base.DataBindViewHolder

/**
 * 评论列表adapter
 */
class CommentAdapter(data: MutableList<Comment>) :
    BaseQuickAdapter<Comment, DataBindViewHolder>(R.layout.item_comment, data) {
    val simpleDataFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm").also {
            // GMT+0 has the same zero offset as the GMT zone in MyCustomerAdapter, so both print
            // identical times for the same instant.
            it.timeZone = TimeZone.getTimeZone("GMT+0")
        }

    override fun convert(holder: DataBindViewHolder, item: Comment) {
        (holder.dataBinding as ItemCommentBinding).run {
            comment = item
            sdf = simpleDataFormat
            executePendingBindings()
        }
    }
}
