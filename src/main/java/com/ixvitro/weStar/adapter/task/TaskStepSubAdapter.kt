/*
 * Binds image URLs into rows of the same layout as the star-step list. Each row loads the URL with
 * Glide, using center-inside and 5dp rounded corners. A caller-set map may pair the URL with a
 * second image. When that value is non-empty, the second image and a delete control appear, and
 * deleting clears the pair and redraws all rows. Here the constructor's type value 3, not 5, turns
 * on tv_upload and ll_reference_picture, and both are hidden for every other type.
 */
package com.ixvitro.weStar.adapter.task

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R

class TaskStepSubAdapter(list: List<String>, val type: Int) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_task_star_step_sub_adapter,list.toMutableList()) {
    /**
     * Key is the row's URL and value is the second image source. A null map means no row shows a
     * second image.
     */
    var map : HashMap<String, String>? = null
    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<ImageView>(R.id.iv_image)
        Glide.with(context).load(item).apply(
            RequestOptions().transform(
                CenterInside(), RoundedCorners(
                    SizeUtils.dp2px(5f)
                )
            )
        ).into(
            imageView
        )
        val imageView2 = holder.getView<ImageView>(R.id.iv_image_reference)
        val realItem = map?.get(item)
        // Both null and "" count as empty, so a blanked entry is drawn exactly like one that was
        // never set.
        if (!TextUtils.isEmpty(realItem)){
            holder.setGone(R.id.tv_upload, true).setGone(R.id.iv_image_del, false).setVisible(
                R.id.iv_image_reference,
                true
            )
            Glide.with(context).load(realItem).apply(
                RequestOptions().transform(
                    CenterInside(), RoundedCorners(
                        SizeUtils.dp2px(5f)
                    )
                )
            ).into(imageView2)
            holder.getView<TextView>(R.id.iv_image_del).setOnClickListener {
                // Overwrites with "" instead of removing the key; notifyDataSetChanged then
                // rebinds every row, not only this one.
                val last = map?.put(item, "")

                notifyDataSetChanged()
            }
        }else{
            // For example, type 3 with no second image shows tv_upload, while type 1 hides it.
            if (type == 3) {
                holder.setGone(R.id.tv_upload, false)
            } else {
                holder.setGone(R.id.tv_upload, true)
            }
            holder.setGone(R.id.iv_image_del, true)
                .setVisible(R.id.iv_image_reference, false)

        }

        // ll_reference_picture is shown only for type 3, whatever the map holds.
        if (type == 3) {
            holder.setGone(R.id.ll_reference_picture, false)
        } else {
            holder.setGone(R.id.ll_reference_picture, true)
        }
    }
}
