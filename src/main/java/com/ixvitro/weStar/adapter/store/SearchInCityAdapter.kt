/*
 * Holds strings in item_home_menu_service rows with a DataBindViewHolder. convert writes nothing
 * from the item into the row.
 */
package com.ixvitro.weStar.adapter.store

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class SearchInCityAdapter(list: MutableList<String>) : BaseQuickAdapter<String, DataBindViewHolder>(R.layout.item_home_menu_service,list){
    override fun convert(holder: DataBindViewHolder, item: String) {

    }
}
