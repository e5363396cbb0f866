/*
 * Binds BillRecharge rows through data binding. Each row receives the bill and a flag saying
 * whether it is the selected row, and it gets a background selector chosen from its position.
 */
package com.ixvitro.weStar.adapter.operation5g

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.BillRecharge
import com.ixvitro.weStar.databinding.ItemPhoneBillRechargeBinding

import me.hgj.jetpackmvvm.base.DataBindViewHolder

/**
 *    desc   : 手机话费直冲adapter
 */
class PhoneRechargeAdapter(list: MutableList<BillRecharge>?) : BaseQuickAdapter<BillRecharge, DataBindViewHolder>(R.layout.item_phone_bill_recharge, list) {
    /**
     * Holds the selected row index. Assigning it rebinds all rows, so isChecked is recomputed for
     * each one.
     */
    var currentPosition = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    val arrayBg = arrayOf(R.drawable.selector_bill_blue, R.drawable.selector_bill_pre, R.drawable.selector_bill_green, R.drawable.selector_bill_purple, R.drawable.selector_bill_red, R.drawable.selector_bill_yellow)
    override fun convert(holder: DataBindViewHolder, item: BillRecharge) {
        (holder.dataBinding as ItemPhoneBillRechargeBinding)?.let {
            it.bill = item
            val adapterPosition = holder.adapterPosition
            // The layout receives only a boolean here. Which row is selected is tracked by this
            // adapter, not by BillRecharge.
            it.isChecked = currentPosition == adapterPosition

            // Backgrounds repeat every six rows. For example, position 7 maps to index 1 and uses
            // the second selector.
            val pos = adapterPosition % arrayBg.size
            it.clParent.setBackgroundResource(arrayBg[pos])
            it.executePendingBindings()
        }
    }
}
