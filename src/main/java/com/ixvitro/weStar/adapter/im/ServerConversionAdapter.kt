/*
 * Binds each ServerConversion into an item_server_conversion row, giving the row the adapter's
 * minute-precision formatter in the device's default time zone.
 */
package com.ixvitro.weStar.adapter.im

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.ServerConversion
import com.ixvitro.weStar.databinding.ItemServerConversionBinding

import java.text.SimpleDateFormat

import me.hgj.jetpackmvvm.base.DataBindViewHolder

/**
 **@Describe: 会话adapter
 */

class ServerConversionAdapter(list: MutableList<ServerConversion>) :
    BaseQuickAdapter<ServerConversion, DataBindViewHolder>(
        R.layout.item_server_conversion,
        list
    ) {
    private val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
    override fun convert(holder: DataBindViewHolder, item: ServerConversion) {
        (holder.dataBinding as ItemServerConversionBinding).run {
            // The qualified this is needed because, inside run, the plain name sdf resolves to the
            // binding's own variable, not to the adapter field.
            sdf = this@ServerConversionAdapter.sdf
            conversion = item
            executePendingBindings()
        }
    }
}
