/*
 * Renders a feed of DynamicsPublishPost entries, binding each post and App.userInfo into
 * item_life_circle before filling its media and topic areas. Type 0 with urls shows one cover
 * image or a nested thumbnail grid; type 1 shows a cover from curl; other types hide both. Grid
 * taps go to the ImageShow listener, which stays null until set, so taps are ignored until then.
 */
package com.ixvitro.weStar.adapter.life_circle

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.ImageSimpleAdapter
import com.ixvitro.weStar.databinding.ItemLifeCircleBinding
import com.ixvitro.weStar.parameters.DynamicsPublishPost
import com.ixvitro.xinyue.widget.SpaceItemDecoration

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class LifeCircleAdapter(data: MutableList<DynamicsPublishPost>) :
    BaseQuickAdapter<DynamicsPublishPost, DataBindViewHolder>(R.layout.item_life_circle, data) {

    /**
     * Click lambdas read mImageShow only when tapped, so a listener set after rows are bound still
     * takes effect.
     */
    fun setOnImageShow(imageShow: ImageShow) {
        this.mImageShow = imageShow
    }

    private var mImageShow: ImageShow? = null

    override fun convert(holder: DataBindViewHolder, item: DynamicsPublishPost) {
        val itemBinding = holder.dataBinding as ItemLifeCircleBinding
        itemBinding.run {
            dynamics = item
            user = App.userInfo
            //加载图片
            if (item.type == 0 && !TextUtils.isEmpty(item.url)) {
                // url holds comma-separated links: "a,b,c" gives three entries, and a url without
                // commas gives one entry, which takes the cover path.
                val images = item.url?.split(",")
                if (images?.size == 1) {
                    imgCover.visibility = View.VISIBLE
                    rvImage.visibility = View.GONE
                    Glide.with(context)
                        .load(images[0])
                        .apply(
                            RequestOptions()
                                .placeholder(R.drawable.friends_sends_pictures_no)
                                .error(R.drawable.friends_sends_pictures_no)
                        )
                        .into(imgCover)
                } else {
                    imgCover.visibility = View.GONE
                    rvImage.visibility = View.VISIBLE
                    // A fresh adapter is built on each bind, so the nested grid matches this post
                    // even when the row view is recycled.
                    val adapter = ImageSimpleAdapter(R.layout.item_image_little, images as MutableList<String>)
                    // Spacing is added only when the grid has no decoration yet, so rebinding a
                    // recycled row does not stack a second one.
                    if (rvImage.itemDecorationCount > 0) {
                        if (rvImage.getItemDecorationAt(0) == null) {
                            rvImage.addItemDecoration(
                                SpaceItemDecoration(
                                    SizeUtils.dp2px(1.5f),
                                    SizeUtils.dp2px(1.5f)
                                )
                            )
                        }
                    } else {
                        rvImage.addItemDecoration(
                            SpaceItemDecoration(
                                SizeUtils.dp2px(1.5f),
                                SizeUtils.dp2px(1.5f)
                            )
                        )
                    }
                    val spanCount: Int
                    // Exactly four images use a two-column grid with img_more shown; any other
                    // count, such as 2, 3 or 5, uses three columns and hides it.
                    if (images?.size == 4) {
                        spanCount = 2
                        holder.setGone(R.id.img_more, false)
                    } else {
                        spanCount = 3
                        holder.setGone(R.id.img_more, true)
                    }
                    rvImage.layoutManager = GridLayoutManager(context, spanCount)
                    rvImage.adapter = adapter
                    // The listener gets a copy of the split list and the tapped index; tapping the
                    // second of three images passes position 1.
                    adapter.setOnItemClickListener { _, _, position ->
                        mImageShow?.run {
                            OnImageShow(
                                ArrayList(images!!),
                                position
                            )
                        }
                    }
                }

            } else if (1 == item.type) {
                // Type 1 shows the thumbnail from curl as the cover and hides the grid.
                imgCover.visibility = View.VISIBLE
                rvImage.visibility = View.GONE
                //加载缩略图
                Glide.with(context)
                    .load(item.curl)
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.friends_sends_pictures_no)
                            .error(R.drawable.friends_sends_pictures_no)
                    )
                    .into(imgCover)
            } else {
                // Posts of any other type, and type 0 without urls, hide all media and img_more.
                imgCover.visibility = View.GONE
                rvImage.visibility = View.GONE
                holder.setGone(R.id.img_more, true)
            }
            //加载话题
            if (!TextUtils.isEmpty(item.topic)) {
                // Each comma-separated topic goes to LifeCircleTopicAdapter, which trims any
                // prefix up to the first '-'.
                holder.setGone(R.id.rv_topic, false)
                val adapter = LifeCircleTopicAdapter(item.topic?.split(",")?.toMutableList()!!)
                rvTopic.adapter = adapter
            } else {
                holder.setGone(R.id.rv_topic, true)
            }
           executePendingBindings()
        }
    }

    /**
     * Callback for a tapped grid thumbnail; it receives all of the post's image urls and the
     * tapped index.
     */
    interface ImageShow {
        fun OnImageShow(images: ArrayList<String>, position: Int)
    }
}
