/*
 * Binds each ServiceThird to item_service_grade_third, forming the grid cells inside
 * MemberShopSortRightAdapter. It sets the binding's item variable and flushes it.
 */
package com.ixvitro.weStar.adapter.member

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.ServiceThird
import com.ixvitro.weStar.databinding.ItemServiceGradeThirdBinding
import me.hgj.jetpackmvvm.base.DataBindViewHolder

class MemberShopSortRightSubAdapter(list: MutableList<ServiceThird>) : BaseQuickAdapter<ServiceThird, DataBindViewHolder>(R.layout.item_service_grade_third, list) {
    override fun convert(holder: DataBindViewHolder, item: ServiceThird) {
        val binding = holder.dataBinding as ItemServiceGradeThirdBinding
        binding?.run {
            // this.item refers to the binding's variable, while the bare item is the bound
            // parameter.
            this.item = item
            executePendingBindings()
        }
    }
}
