/*
 * Shows a TaskForUserItem through data binding. When the item has a comma-separated image list, it
 * also fills a nested grid RecyclerView with those images.
 */
package com.ixvitro.weStar.adapter.task

import android.text.TextUtils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.ImageSimpleAdapter
import com.ixvitro.weStar.databinding.ItemTaskMomentsBinding
import com.ixvitro.xinyue.bean.TaskForUserItem
import com.ixvitro.xinyue.widget.SpaceItemDecoration

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class MomentsOrderAdapter(list: MutableList<TaskForUserItem>) : BaseQuickAdapter<TaskForUserItem, DataBindViewHolder>(R.layout.item_task_moments,list) {

    override fun convert(holder: DataBindViewHolder, item: TaskForUserItem) {
        val binding = holder.dataBinding as ItemTaskMomentsBinding
        binding.task = item

        if (!TextUtils.isEmpty(item.materialImgs)){
            val rvImg = holder.getView<RecyclerView>(R.id.rvImg)
            // Decoration is added only on the first bind, so a recycled row does not stack extra
            // spacing each time it is reused.
            if (rvImg.itemDecorationCount == 0){
                //为recyclerview添加item 分类器
                rvImg.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(1F), SizeUtils.dp2px(1F)))
            }

            val list = mutableListOf<String>()
            // Empty pieces are dropped, so "a,,b," gives two images.
            item.materialImgs.split(",").forEach {
                if (!TextUtils.isEmpty(it)){
                    list.add(it)
                }
            }

            val imageSimpleAdapter = ImageSimpleAdapter(R.layout.item_simple_image,list)

            // Four images use two columns to form a 2x2 grid; any other count uses three columns.
            var spanCount = 3
            if (list.size == 4){
                spanCount = 2
            }
            rvImg.layoutManager = GridLayoutManager(context,spanCount)
            rvImg.adapter = imageSimpleAdapter
        }
        binding.executePendingBindings()
    }

}
