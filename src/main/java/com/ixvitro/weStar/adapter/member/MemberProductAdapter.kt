/*
 * Binds each MemberProduct into an item_member_product row through data binding, setting the
 * product variable and flushing the binding at once.
 */
package com.ixvitro.weStar.adapter.member

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.MemberProduct
import com.ixvitro.weStar.databinding.ItemMemberProductBinding
import me.hgj.jetpackmvvm.base.DataBindViewHolder

class MemberProductAdapter(list:MutableList<MemberProduct>): BaseQuickAdapter<MemberProduct, DataBindViewHolder>(R.layout.item_member_product,list) {
    override fun convert(holder: DataBindViewHolder, item: MemberProduct) {
        val binding = holder.dataBinding as ItemMemberProductBinding
        binding?.run {
            product = item
            // Flushing immediately keeps a recycled row from briefly showing the previous
            // product's values.
            executePendingBindings()
        }
    }
}
