/*
 * Binds each RecommendStoreItem to item_image through data binding, handing the whole item to the
 * layout's item variable.
 */
package com.ixvitro.weStar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.RecommendStoreItem
import com.ixvitro.weStar.databinding.ItemImageBinding
import me.hgj.jetpackmvvm.base.DataBindViewHolder

class StoreImageViewAdapter(list:MutableList<RecommendStoreItem>) : BaseQuickAdapter<RecommendStoreItem, DataBindViewHolder>(R.layout.item_image,list) {
    override fun convert(holder: DataBindViewHolder, item: RecommendStoreItem) {
        val dataBinding = holder.dataBinding
        val imageBinding = dataBinding as ItemImageBinding

        imageBinding?:return
        imageBinding.item = item
        // Applies the binding now rather than on the next frame, so a recycled row shows the new
        // item at once.
        imageBinding.executePendingBindings()
    }
}
