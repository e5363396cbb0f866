/*
 * Shows picked image files as grid cells. A file that exists is loaded by Glide, center-cropped,
 * with 5dp rounded corners and the delete icon gone. A missing file leaves an empty, same-sized
 * cell with the delete icon shown.
 */
package com.ixvitro.weStar.adapter.life_circle

import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R

import java.io.File

class DynamicsImagesAdapter(data: MutableList<File>) :
    BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_image_simple, data) {

    override fun convert(holder: BaseViewHolder, item: File) {
        // Existence is checked on every bind, so a file removed from disk after it was listed
        // switches its cell to the empty mode on the next refresh.
        if (item.exists()) {
            holder.setGone(R.id.img_del, true)
            val imageView = holder.getView<ImageView>(R.id.image)
            imageView.visibility = View.VISIBLE
            Glide.with(context).load(item).apply(
                RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(5f)))
            ).into(imageView)
        } else {
            // setVisible false makes the image INVISIBLE, which keeps its space so the cell size
            // is unchanged, while setGone false shows img_del.
            holder.setVisible(R.id.image, false)
            holder.setGone(R.id.img_del, false)
        }
    }

}
