/*
 * Shows Spec rows in whichever layout the caller passes in, binding each spec through one of two
 * generated binding types. Each row's itemView is recorded by position as the row leaves the
 * window.
 */
package com.ixvitro.weStar.adapter.store

import android.util.ArrayMap
import android.view.View

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.bean.Spec
import com.ixvitro.weStar.databinding.ItemSkuBinding
import com.ixvitro.weStar.databinding.ItemSkuTakeOutBinding

import me.hgj.jetpackmvvm.base.DataBindViewHolder

    class SkuSpaceEditAdapter : BaseQuickAdapter<Spec, DataBindViewHolder> {

    constructor(@LayoutRes layoutResId: Int, data: MutableList<Spec>) : super(
        layoutResId,
        data
    ) {

    }

    /**
     * Written only in onViewDetachedFromWindow, so a position that detaches again replaces its
     * earlier view, and the map keeps the last itemView for each position.
     */
    val viewHolderMap = ArrayMap<Int, View>()  // 按位置记录脱离窗口的itemView

    override fun onViewDetachedFromWindow(holder: DataBindViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // 将itemView存入缓存
        viewHolderMap[holder.adapterPosition] = holder.itemView
    }

    override fun convert(holder: DataBindViewHolder, item: Spec) {
        // The branch follows the binding the layout generated: ItemSkuBinding and
        // ItemSkuTakeOutBinding both take the spec through setSku, and any other binding leaves
        // the row unbound.
        when (holder.dataBinding) {
            is ItemSkuBinding -> {
                (holder.dataBinding as ItemSkuBinding?)?.run {
                    setSku(item)
                    //提供调用binding.setVariable()方法之后直接刷新视图
                    executePendingBindings()
                }
            }

            is ItemSkuTakeOutBinding -> {
                (holder.dataBinding as ItemSkuTakeOutBinding?)?.run {
                    setSku(item)
                    //提供调用binding.setVariable()方法之后直接刷新视图
                    executePendingBindings()
                }
            }
        }


    }

}
