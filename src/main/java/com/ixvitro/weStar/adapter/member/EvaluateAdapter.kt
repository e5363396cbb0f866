/*
 * Binds each Evaluate to an item_evaluate row: it sets the binding variable and fills the rating
 * bar from the score. When commentImg is non-empty, it splits it on commas into a nested image
 * grid shown through ImageSimpleAdapter with rounded corners. Rows without images get their inner
 * adapter cleared, so a recycled row does not keep the previous review's pictures.
 */
package com.ixvitro.weStar.adapter.member

import android.text.TextUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.ImageSimpleAdapter
import com.ixvitro.weStar.bean.Evaluate
import com.ixvitro.weStar.databinding.ItemEvaluateBinding
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.base.DataBindViewHolder

class EvaluateAdapter(list: MutableList<Evaluate>) :
    BaseQuickAdapter<Evaluate, DataBindViewHolder>(R.layout.item_evaluate, list) {

    override fun convert(holder: DataBindViewHolder, item: Evaluate) {
        val binding = holder.dataBinding as ItemEvaluateBinding
        binding?.run {
            evaluate = item
            // Any exception from setStar is swallowed, so the rest of the row still binds and the
            // bar keeps whatever it showed before.
            try {
                ratingBar.setStar(item.score)
            } catch (_: Exception) {
            }
            if (!TextUtils.isEmpty(item.commentImg)) {
                // Each comma-separated piece becomes one image entry, so "a.jpg,b.jpg" gives two
                // images.
                val split = item.commentImg.split(",")
                val images = arrayListOf<String>().apply {
                    addAll(split)
                }
                val imageAdapter = ImageSimpleAdapter(R.layout.item_image_simple, images)
                imageAdapter.corners = 5f
                // Only add the spacing decoration when the recycled view has none yet
                val itemDecorationCount = recyclerView.itemDecorationCount
                // The gaps are 5dp and 10dp, converted to pixels by SizeUtils. Each extra
                // addItemDecoration call would stack another set of gaps on every rebind.
                if (itemDecorationCount > 0) {
                    val itemDecorationAt = binding.recyclerView.getItemDecorationAt(0)
                    if (itemDecorationAt == null) {
                        binding.recyclerView.addItemDecoration(
                            SpaceItemDecoration(
                                SizeUtils.dp2px(5f),
                                SizeUtils.dp2px(10f)
                            )
                        )
                    }
                } else {
                    binding.recyclerView.addItemDecoration(
                        SpaceItemDecoration(
                            SizeUtils.dp2px(5f),
                            SizeUtils.dp2px(10f)
                        )
                    )
                }
                // A new image adapter is built on every bind, replacing the one left from the
                // row's earlier item.
                recyclerView.adapter = imageAdapter
            } else {
                recyclerView.adapter = null
            }
            // Flushing now applies the evaluate variable before RecyclerView measures the row,
            // instead of on the next frame.
            executePendingBindings()
        }
    }

}
