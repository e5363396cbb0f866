/*
 * Binds each NearBy into an item_nearby data-bound row by handing the whole object to the layout's
 * nearBy variable; the adapter holds no view logic of its own.
 */
package com.ixvitro.weStar.adapter.life_circle

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.NearBy
import com.ixvitro.weStar.databinding.ItemNearbyBinding
import me.hgj.jetpackmvvm.base.DataBindViewHolder

/**
 * 同城
 */
class NearByAdapter(list: MutableList<NearBy>?) :
    BaseQuickAdapter<NearBy, DataBindViewHolder>(
        R.layout.item_nearby,
        list
    ) {

    override fun convert(holder: DataBindViewHolder, item: NearBy) {
        val binding = holder.dataBinding as ItemNearbyBinding
        if (binding != null) {
            binding.nearBy = item
            // Flushes the binding at once, so a recycled row shows this item before it is
            // measured.
            binding.executePendingBindings()
        }
    }
}
