/*
 * Binds StoreInfo to rows of a layout chosen by the caller, filling the store variable only when
 * the holder's binding is an ItemMerchantTakeOutBinding.
 */
package com.ixvitro.weStar.adapter.store

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.StoreInfo
import com.ixvitro.weStar.databinding.ItemMerchantTakeOutBinding

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class MerchantListAdapter(var layoutResId:Int,list: MutableList<StoreInfo>) : BaseQuickAdapter<StoreInfo, DataBindViewHolder>(layoutResId,list){
    override fun convert(holder: DataBindViewHolder, item: StoreInfo) {
        val databinding = holder.dataBinding
        if (databinding == null && layoutResId!= R.layout.item_merchant){
            return
        }
        // The safe cast returns without binding for any other binding class, so such a row stays
        // unfilled instead of throwing.
        val dataBinding:ItemMerchantTakeOutBinding = holder.dataBinding as? ItemMerchantTakeOutBinding ?: return
        dataBinding.store = item
        dataBinding.executePendingBindings()
    }
}
