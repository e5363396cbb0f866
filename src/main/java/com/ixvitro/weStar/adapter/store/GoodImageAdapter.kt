/*
 * Loads each image URL string into its row's img view with Glide, center-cropped and then rounded
 * with a 5dp corner radius.
 */
package com.ixvitro.weStar.adapter.store

import android.widget.ImageView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R

class GoodImageAdapter(list: MutableList<String>) : BaseQuickAdapter<String,BaseViewHolder>(2131558829,list){
    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<ImageView>(R.id.img)
        // The radius is converted from dp to pixels so corners look the same at every screen
        // density. CenterCrop runs first, so rounding applies to the cropped bitmap.
        val con = SizeUtils.dp2px(5f)
        Glide.with(imageView.context)
            .load(item)
            .apply(
                RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(con))
            )
            .into(imageView)
    }
}
