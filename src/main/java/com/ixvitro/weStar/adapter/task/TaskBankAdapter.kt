/*
 * Binds each BankCard and tints the card's rounded background with one of four colours, chosen in
 * turn by row position.
 */
package com.ixvitro.weStar.adapter.task

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.BankCard
import com.ixvitro.weStar.databinding.ItemCreditCardBinding

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class TaskBankAdapter(list: MutableList<BankCard>) : BaseQuickAdapter<BankCard, DataBindViewHolder>(R.layout.item_credit_card,list) {

    val arrayColor = arrayOf("#AD181B","#1596A9","#D2703B","#D80010")

    @SuppressLint("ResourceAsColor")
    override fun convert(holder: DataBindViewHolder, item: BankCard) {
        val binding = holder.dataBinding as ItemCreditCardBinding
        binding.bank = item


        val position = holder.adapterPosition

        val clParent = binding.clParent
        // mutate() gives this view its own drawable state, so setColor does not recolour other
        // rows that share the same background. The background must be a GradientDrawable or the
        // cast fails.
        val shape = clParent.background.mutate() as GradientDrawable

        // Position 6 picks index 6 % 4 = 2, the third colour.
        val strColor = arrayColor[position % arrayColor.size]
        shape.setColor(Color.parseColor(strColor))

        binding.executePendingBindings()
    }
}
