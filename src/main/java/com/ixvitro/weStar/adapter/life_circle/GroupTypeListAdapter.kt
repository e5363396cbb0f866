/*
 * Binds each GroupTypeList into an item_group_type_list row and also passes the row's adapter
 * position for the layout's bindings to use.
 */
package com.ixvitro.weStar.adapter.life_circle

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.GroupTypeList
import com.ixvitro.weStar.databinding.ItemGroupTypeListBinding

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class GroupTypeListAdapter(list: MutableList<GroupTypeList>) :
        BaseQuickAdapter<GroupTypeList, DataBindViewHolder>(R.layout.item_group_type_list, list) {

    override fun convert(holder: DataBindViewHolder, item: GroupTypeList) {
        (holder.dataBinding as ItemGroupTypeListBinding).run {
            group = item
            // The position is read at bind time, so a row that moves without being rebound keeps
            // its old value.
            currentPosition = holder.adapterPosition
            executePendingBindings()
        }
    }
}
