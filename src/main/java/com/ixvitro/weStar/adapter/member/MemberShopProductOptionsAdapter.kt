/*
 * Shows each Option as a single thumbnail in item_image_simple_option. It loads Option.image with
 * Glide, center-cropped and rounded to 5dp. The adapter itself keeps no selection state.
 */
package com.ixvitro.weStar.adapter.member

import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.Option

class MemberShopProductOptionsAdapter(list: MutableList<Option>) :
    BaseQuickAdapter<Option, BaseViewHolder>(R.layout.item_image_simple_option,
        list) {
    override fun convert(holder: BaseViewHolder, item: Option) {
        val imageView = holder.getView<ImageView>(R.id.img)
        // Center crop runs before rounding, so the corners are cut from the cropped bitmap rather
        // than from the original image.
        Glide.with(imageView.context).load(item.image).apply(
            RequestOptions().transform(CenterCrop(), RoundedCorners(
                SizeUtils.dp2px(5f)))).into(imageView)
    }
}
