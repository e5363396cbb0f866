/*
 * Binds each UnicomOrderInfo to its data-binding layout. The layout receives both the order and
 * one date formatter that is shared across all rows.
 */
package com.ixvitro.weStar.adapter.operation5g

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.UnicomOrderInfo
import com.ixvitro.weStar.databinding.ItemComboOrderBinding

import java.text.SimpleDateFormat
import java.util.TimeZone

import me.hgj.jetpackmvvm.base.DataBindViewHolder

/**
 *    desc   : 联通话费流量订单列表
 */
class ComboOrdersAdapter(list: MutableList<UnicomOrderInfo>?): BaseQuickAdapter<UnicomOrderInfo, DataBindViewHolder>(R.layout.item_combo_order, list) {
    /**
     * One formatter is created per adapter and reused for every row. It is pinned to the GMT+8
     * zone, so order times render the same whatever the device time zone is.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply {
        timeZone = TimeZone.getTimeZone("GMT+8")
    }

    override fun convert(holder: DataBindViewHolder, item: UnicomOrderInfo) {
        (holder.dataBinding as ItemComboOrderBinding)?.run {
            order = item
            sdf = simpleDateFormat
            // Applies the new variables at once, so a recycled row does not briefly show the
            // previous order.
            executePendingBindings()
        }
    }
}
