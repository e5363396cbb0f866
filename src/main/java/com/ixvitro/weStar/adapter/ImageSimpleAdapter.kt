/*
 * Loads each string as an image source with Glide into iv_item_image of a layout passed in by the
 * caller, so that layout must contain that id. Rounding, placeholder and error images are read
 * from the fields on every bind, so set them before the list is shown or refresh it afterwards.
 */
package com.ixvitro.weStar.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R

class ImageSimpleAdapter(layoutResId: Int, list: MutableList<String>):BaseQuickAdapter<String, BaseViewHolder>(layoutResId,list) {

    /**
     * 图片圆角大小
     */
    var corners = 0f

    /**
     * 占位图
     */
    var placeholderImage =R.mipmap.icon_error


    /**
     * 错误图片
     */

    var errorImage = R.mipmap.icon_error

    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<ImageView>(R.id.iv_item_image)


        // corners is in dp and converted to pixels, so corners = 8f becomes SizeUtils.dp2px(8f)
        // pixels; the image is center-cropped first so the rounding follows the cropped edges.
        if (corners > 0){
            Glide.with(imageView.context)
                .load(item)
                .apply(RequestOptions()
                    .transform(CenterCrop(),RoundedCorners(SizeUtils.dp2px(corners)))
                    .placeholder(placeholderImage)
                    .error(errorImage)
                )
                .into(imageView)

        }else{
            // With corners at 0 or below no transform is applied, and only the placeholder and
            // error images are set.
            Glide.with(imageView.context)
                .load(item)
                .apply(RequestOptions()
                    .placeholder(placeholderImage)
                    .error(errorImage)
                )
                .into(imageView)

        }


    }
}
