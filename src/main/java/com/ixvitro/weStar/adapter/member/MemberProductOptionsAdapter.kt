/*
 * Shows product options as a multi-type list: type 0 rows are option thumbnails, and type 1 is a
 * count label. currentPosition marks the selected option, and changing it redraws every row. Only
 * the row whose adapter position equals it gets the active background. Options lacking their own
 * image load coverImage instead, so the caller should set coverImage before rows bind.
 */
package com.ixvitro.weStar.adapter.member

import android.text.TextUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.ProductOptionsMultiple

class MemberProductOptionsAdapter(list: MutableList<ProductOptionsMultiple>) :
    BaseMultiItemQuickAdapter<ProductOptionsMultiple, BaseViewHolder>(list) {

    /**
     * Each ProductOptionsMultiple's item type picks its layout: 0 maps to the option layout and 1
     * to the extra layout. No other type has a layout registered here.
     */
    init {
        addItemType(0, R.layout.item_product_options)
        addItemType(1, R.layout.item_product_options_extra)
    }

    var coverImage = ""

    /**
     * The value is compared with holder.adapterPosition, so it must use that same numbering. Every
     * assignment triggers a full redraw so the old selection loses its highlight.
     */
    var currentPosition = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: ProductOptionsMultiple) {
        val itemViewType = holder.itemViewType
        if (itemViewType == 0) {
            val optionPosition = holder.adapterPosition
            val layout = holder.getView<ConstraintLayout>(R.id.clLayout)
            val imageView = holder.getView<ImageView>(R.id.img)
            if (currentPosition == optionPosition) {
                layout.setBackgroundResource(R.drawable.shape_bg_creation_active)
            } else {
                layout.setBackgroundResource(R.drawable.shape_bg_creation)
            }
            // Options without their own image fall back to the cover image
            if (TextUtils.isEmpty(item.option.image)) {
                // With no own image, the imgVip badge is shown and the cover is loaded. With its
                // own image, the badge is hidden. Both loads center-crop, then round the corners
                // by 5dp.
                holder.setGone(R.id.imgVip, false)
                Glide.with(imageView.context).load(coverImage).apply(
                    RequestOptions().transform(CenterCrop(), RoundedCorners(
                        SizeUtils.dp2px(5f)))).into(imageView)
            } else {
                holder.setGone(R.id.imgVip, true)
                Glide.with(imageView.context).load(item.option.image).apply(
                    RequestOptions().transform(CenterCrop(), RoundedCorners(
                        SizeUtils.dp2px(5f)))).into(imageView)
            }
        } else if (itemViewType == 1) {
            // The count is one less than the total entries, so six entries show 共5款.
            holder.setText(R.id.tvExtra, "共${data.size - 1}款")
        }
    }

}
