/*
 * Renders the upload image grid: a File that exists hides the add icon and is loaded into the
 * image view with Glide, while a File that does not exist shows the add icon.
 */
package com.ixvitro.xinyue.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.xinyue.R
import java.io.File

/**
 * des  图片上传adapter
 */
class ImageUploadAdapter(list: MutableList<File>) :
    BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_image_upload, list) {

    override fun convert(holder: BaseViewHolder, item: File) {
        // Existence is checked on disk at every bind, so a removed file turns its cell into an add
        // cell on the next redraw.
        if (item.exists()) {
            holder.setGone(R.id.imgAdd, true)
            val imageView: ImageView = holder.getView(R.id.imageView)
            Glide.with(context)
                .load(item)
                .into(imageView)
        } else {
            holder.setGone(R.id.imgAdd, false)
        }
    }
}
