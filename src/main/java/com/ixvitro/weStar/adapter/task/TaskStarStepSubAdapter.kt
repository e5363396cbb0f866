/*
 * Binds each image URL to a row. The row loads that URL with Glide, centered inside and with 5dp
 * rounded corners. If the externally set map holds a non-empty value for the URL, a second image
 * is loaded from that value and a delete control is shown. Tapping delete blanks the entry and
 * rebinds every row. The constructor's type value (5 here) decides whether tv_upload and
 * ll_reference_picture are shown, so the same layout can serve different steps.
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

class TaskStarStepSubAdapter(list: List<String>, val type: Int) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_task_star_step_sub_adapter, list.toMutableList()) {
    /**
     * Keyed by the item URL. A null map or a missing key binds the row as if no second image
     * exists. It must be filled before rows are bound, or followed by a refresh.
     */
    var map: HashMap<String, String>? = null
    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<ImageView>(R.id.iv_image)
        Glide.with(context).load(item).apply(
            RequestOptions().transform(
                CenterInside(), RoundedCorners(SizeUtils.dp2px(5f))
            )
        ).into(
            imageView
        )
        val imageView2 = holder.getView<ImageView>(R.id.iv_image_reference)
        val realItem = map?.get(item)
        // TextUtils.isEmpty is true for both null and "", so a missing key and a cleared entry
        // both take the else branch.
        if (!TextUtils.isEmpty(realItem)) {
            holder.setGone(R.id.tv_upload, true).setGone(R.id.iv_image_del, false)
                .setVisible(R.id.iv_image_reference, true)
            Glide.with(context).load(realItem).apply(
                RequestOptions().transform(
                    CenterInside(), RoundedCorners(
                        SizeUtils.dp2px(5f)
                    )
                )
            ).into(imageView2)
            holder.getView<TextView>(R.id.iv_image_del).setOnClickListener {
                // Stores "" instead of removing the key, so the following full rebind sees an
                // empty value and hides the second image and the delete control.
                val last = map?.put(item, "")
                notifyDataSetChanged()
            }
        } else {
            // Applies only when there is no second image: tv_upload is shown for type 5 and gone
            // for any other type.
            if (type == 5) {
                holder.setGone(R.id.tv_upload, false)
            } else {
                holder.setGone(R.id.tv_upload, true)
            }
            holder.setGone(R.id.iv_image_del, true).setVisible(R.id.iv_image_reference, false)
        }
        // Does not depend on the map: ll_reference_picture is visible only when type is 5.
        if (type == 5) {
            holder.setGone(R.id.ll_reference_picture, false)
        } else {
            holder.setGone(R.id.ll_reference_picture, true)
        }
    }
}
