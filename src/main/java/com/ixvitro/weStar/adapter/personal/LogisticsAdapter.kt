/*
 * Shows each logistics tracking entry as a row with its message and a formatted timestamp.
 */
package com.ixvitro.weStar.adapter.personal

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.LogisticsItem

import java.text.SimpleDateFormat
import java.util.Date

class LogisticsAdapter(logistics: MutableList<LogisticsItem>?) :
    BaseQuickAdapter<LogisticsItem, BaseViewHolder>(R.layout.item_logistics_layout, logistics) {

    /**
     * One formatter is reused for every bind and formats in the device's default time zone.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    override fun convert(holder: BaseViewHolder, item: LogisticsItem) {
        // item.time is treated as seconds and scaled to milliseconds, so 90 becomes Date(90000).
        holder.setText(R.id.tv_context, item.message)
            .setText(R.id.tv_time, simpleDateFormat.format(Date(item.time * 1000)))
    }
}
