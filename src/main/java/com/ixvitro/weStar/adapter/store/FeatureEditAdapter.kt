/*
 * Binds each FeatureLabel to an item_feature_label_edit row by handing it to the layout's feature
 * variable, so the layout decides what is shown. Bindings are executed at once, so a recycled row
 * never shows the prior label.
 */
package com.ixvitro.weStar.adapter.store

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.FeatureLabel
import com.ixvitro.weStar.databinding.ItemFeatureLabelEditBinding

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class FeatureEditAdapter (list: MutableList<FeatureLabel>) : BaseQuickAdapter<FeatureLabel, DataBindViewHolder>(R.layout.item_feature_label_edit,list) {
    override fun convert(holder: DataBindViewHolder, item: FeatureLabel) {
        val dataBinding:ItemFeatureLabelEditBinding = holder.dataBinding as ItemFeatureLabelEditBinding
        dataBinding.feature = item
        dataBinding.executePendingBindings()
    }
}
