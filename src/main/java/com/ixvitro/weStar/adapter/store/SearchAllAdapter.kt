/*
 * Adapter over plain strings using the item_home_menu_service row layout. convert sets no views,
 * so each row shows the layout as inflated.
 */
package com.ixvitro.weStar.adapter.store

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R

class SearchAllAdapter (list: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_menu_service,list){
    override fun convert(holder: BaseViewHolder, item: String) {

    }
}
