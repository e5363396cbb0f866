/*
 * Binds each QuestionsOption to the item_questions layout as its option variable, then runs
 * pending bindings immediately so the row is drawn with current data.
 */
package com.ixvitro.weStar.adapter.task

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.QuestionsOption
import com.ixvitro.weStar.databinding.ItemQuestionsBinding

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class QuestionsAdapter(list :MutableList<QuestionsOption>): BaseQuickAdapter<QuestionsOption,DataBindViewHolder> (R.layout.item_questions,list){

    override fun convert(holder: DataBindViewHolder, item: QuestionsOption) {
        val binding = holder.dataBinding as ItemQuestionsBinding
        binding.option = item

        binding.executePendingBindings()
    }
}
