/*
 * Binds each Next into the same item_invite_team row that AddressBookAdapter uses, but supplies a
 * formatter that prints date and minute in GMT.
 */
package com.ixvitro.weStar.adapter.im

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.Next
import com.ixvitro.weStar.databinding.ItemInviteTeamBinding

import java.text.SimpleDateFormat
import java.util.TimeZone

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class MyCustomerAdapter(list: MutableList<Next>) :
        BaseQuickAdapter<Next, DataBindViewHolder>(R.layout.item_invite_team, list) {

    /**
     * The time zone is fixed to GMT, so the printed time does not shift with the device's zone; a
     * Date at epoch 0 prints as 1970-01-01 00:00.
     */
    private val simpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm").also {
            it.timeZone = TimeZone.getTimeZone("GMT")
        }

    override fun convert(holder: DataBindViewHolder, item: Next) {
        (holder.dataBinding as ItemInviteTeamBinding).run {
            sdf = simpleDateFormat
            next = item
            executePendingBindings()
        }
    }
}
