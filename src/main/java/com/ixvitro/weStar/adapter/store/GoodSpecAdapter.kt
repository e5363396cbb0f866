/*
 * Lists Spec options as a single-choice list: each spec goes to the binding's cart variable, and
 * check is true only for the row at currentPosition.
 */
package com.ixvitro.weStar.adapter.store

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.Spec
import com.ixvitro.weStar.databinding.ItemSpecDialogBinding

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class GoodSpecAdapter(list: MutableList<Spec>) :BaseQuickAdapter<Spec, DataBindViewHolder>(R.layout.item_spec_dialog,list){
    /**
     * -1 matches no adapter position, so no spec is selected until one is assigned.
     */
    var currentPosition = -1
    set(value) {
        field = value
        notifyDataSetChanged()
    }
    override fun convert(holder: DataBindViewHolder, item: Spec) {
        val dataBinding:ItemSpecDialogBinding = holder.dataBinding as ItemSpecDialogBinding
        dataBinding.cart = item
        dataBinding.check = currentPosition == holder.adapterPosition
        dataBinding.executePendingBindings()
    }
}
