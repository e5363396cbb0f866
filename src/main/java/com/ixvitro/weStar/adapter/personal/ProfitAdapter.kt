/*
 * Lists profit records whose shown title, amount and balance line depend on the adapter-wide type,
 * which the caller sets for all rows.
 */
package com.ixvitro.weStar.adapter.personal

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.Profit

class ProfitAdapter(profits: MutableList<Profit>?) :
    BaseQuickAdapter<Profit, BaseViewHolder>(R.layout.item_profit_record, profits) {
    var type = 1
    override fun convert(holder: BaseViewHolder, item: Profit) {
        var title = ""
        var money = 0.0
        // Types 1 and 7 show title and consumptionMoney with the balance hidden; type 2 shows
        // taskName, money and balance. Any other type leaves the title empty, shows "￥0.0", and
        // keeps tv_balance as the reused row left it.
        when (type) {
            1 -> {
                title = item.title
                money = item.consumptionMoney;
                holder.setGone(R.id.tv_balance, true)
            }
            2 -> {
                title = item.taskName
                money = item.money
                holder.setGone(R.id.tv_balance, false)
                    .setText(R.id.tv_balance, "余额：￥${item.balance}")
            }
            7 -> {
                title = item.title
                money = item.consumptionMoney;
                holder.setGone(R.id.tv_balance, true)
            }
        }
        holder.setText(R.id.tv_title, title)
            .setText(R.id.tv_time, item.createTime)
            .setText(R.id.tv_money, "￥$money")
    }
}
