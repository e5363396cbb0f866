/*
 * Binds each Next item into an item_invite_team row through data binding, and hands the row a
 * shared formatter that prints dates as day only.
 */
package com.ixvitro.weStar.adapter.im

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.Next
import com.ixvitro.weStar.databinding.ItemInviteTeamBinding

import java.text.SimpleDateFormat

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class AddressBookAdapter(list: MutableList<Next>) :
    BaseQuickAdapter<Next, DataBindViewHolder>(R.layout.item_invite_team, list) {

    /**
     * One formatter serves every row; it prints no time of day and uses the device's default time
     * zone.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    override fun convert(holder: DataBindViewHolder, item: Next) {
        (holder.dataBinding as ItemInviteTeamBinding).apply {
            next = item
            sdf = simpleDateFormat
            executePendingBindings()
        }
    }
}
