/*
 * Binds each MaterialImage as a named group whose images fill a nested RecyclerView at rv_detail,
 * with a new ImageSimpleAdapter built on every bind. Clicks on a nested image are passed out
 * through the one ImageClick listener set by setOnImageClick, and with none set they are ignored.
 * Items with a null or empty list detach the nested adapter instead.
 */
package com.ixvitro.weStar.adapter.life_circle

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.ImageSimpleAdapter
import com.ixvitro.weStar.bean.MaterialImage
import com.ixvitro.xinyue.widget.SpaceItemDecoration

/**
 * 图片资料
 */
class MaterialImageAdapter(list: MutableList<MaterialImage>?) :
    BaseQuickAdapter<MaterialImage, BaseViewHolder>(
        R.layout.item_material_image_item,
        list
    ) {
    interface ImageClick {
        fun onImageClick(urls: ArrayList<String>, position: Int)
    }

    private var mImageClick: ImageClick? = null
    fun setOnImageClick(imageClick: ImageClick) {
        mImageClick = imageClick
    }

    override fun convert(holder: BaseViewHolder, item: MaterialImage) {
        holder.setText(R.id.tv_name, item.name)
        if (item.list != null && item.list!!.size > 0) {
            val recyclerViewDetail = holder.getView<RecyclerView>(R.id.rv_detail)
            val count = recyclerViewDetail.itemDecorationCount
            // 避免出现间距重复，看是否有ItemDecoration，有则不加，无则加
            if (count > 0) {
                val itemDecoration = recyclerViewDetail.getItemDecorationAt(0)
                if (itemDecoration == null)
                    recyclerViewDetail.addItemDecoration(
                        SpaceItemDecoration(SizeUtils.dp2px(2f), SizeUtils.dp2px(2f))
                    )
            } else {
                // Recycled holders keep decorations from earlier binds, so the 2dp
                // SpaceItemDecoration is added only when none is present, which keeps the gap from
                // growing on each rebind.
                recyclerViewDetail.addItemDecoration(
                    SpaceItemDecoration(SizeUtils.dp2px(2f), SizeUtils.dp2px(2f))
                )
            }
            // Copies each entry's url in order, so a click position in the nested list indexes the
            // same list handed to onImageClick; every entry needs a non-null url or the !! throws.
            val arrayList = ArrayList<String>()
            for (i in 0 until item.list!!.size) {
                arrayList.add(item.list!![i].url!!)
            }
            val adapter = ImageSimpleAdapter(R.layout.item_image_item, arrayList)
            recyclerViewDetail.adapter = adapter
            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    baseAdapter: BaseQuickAdapter<*, *>,
                    clickedView: View,
                    position: Int
                ) {
                    if (mImageClick != null) {
                        mImageClick!!.onImageClick(arrayList, position)
                    }
                }
            })
        } else {
            // Clearing the adapter stops a recycled holder from still showing the previous item's
            // images.
            holder.getView<RecyclerView>(R.id.rv_detail).adapter = null
        }
    }
}
