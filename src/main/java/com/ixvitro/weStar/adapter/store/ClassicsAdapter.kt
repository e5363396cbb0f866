/*
 * Shows each GoodClassics as a row in the item_home_menu_service layout, writing only its title
 * into tv_menu and leaving every other view as inflated.
 */
package com.ixvitro.weStar.adapter.store

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.GoodClassics

class ClassicsAdapter(list: MutableList<GoodClassics>) : BaseQuickAdapter<GoodClassics, BaseViewHolder>(R.layout.item_home_menu_service,list){
    override fun convert(holder: BaseViewHolder, item: GoodClassics) {
        holder.setText(R.id.tv_menu,item.title)
    }
}
