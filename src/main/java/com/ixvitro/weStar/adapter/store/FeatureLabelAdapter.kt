/*
 * Shows FeatureLabel items as a single-choice list: each row's binding gets its label plus an
 * isCheck flag that is true only for the row at currentPosition.
 */
package com.ixvitro.weStar.adapter.store

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.FeatureLabel
import com.ixvitro.weStar.databinding.ItemFeatureLabelBinding

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class FeatureLabelAdapter(list: MutableList<FeatureLabel>) : BaseQuickAdapter<FeatureLabel, DataBindViewHolder>(R.layout.item_feature_label,list) {
    /**
     * Starts at 0, so the first label is checked by default. Assigning a new value redraws all
     * rows to move the check.
     */
    var currentPosition = 0
    set(value) {
        field = value
        notifyDataSetChanged()
    }
    override fun convert(holder: DataBindViewHolder, item: FeatureLabel) {
        val dataBinding:ItemFeatureLabelBinding = holder.dataBinding as ItemFeatureLabelBinding
        dataBinding.label = item
        dataBinding.isCheck = currentPosition == holder.adapterPosition
        dataBinding.executePendingBindings()
    }
}
