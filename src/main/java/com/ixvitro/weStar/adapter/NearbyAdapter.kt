/*
 * Shows NearbyData items in the item_near_by layout through a data-binding view holder, with no
 * values set from the item.
 */
package com.ixvitro.weStar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.NearbyData
import me.hgj.jetpackmvvm.base.DataBindViewHolder

class NearbyAdapter(list:MutableList<NearbyData>) : BaseQuickAdapter<NearbyData, DataBindViewHolder>(R.layout.item_near_by,list) {
    override fun convert(holder: DataBindViewHolder, item: NearbyData) {


    }
}
