/*
 * Feeds image URLs into a banner carousel, building one full-size ImageView per page and loading
 * each URL into it with Glide when the page is bound.
 */
package com.ixvitro.xinyue.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter
import me.hgj.jetpackmvvm.base.BaseApp
import androidx.recyclerview.widget.RecyclerView

class ImageBannerAdapter(list: List<String>) :
    BannerAdapter<String, ImageBannerAdapter.BannerViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        // Matching the parent in both directions makes each image fill the whole banner page.
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder, data: String, position: Int, size: Int) {
        // Glide is given the application context, so loads are not tied to the lifecycle of the
        // screen hosting the banner.
        Glide.with(BaseApp.context)
            .load(data)
            .into(holder.imageView)
    }

    class BannerViewHolder(var imageView: ImageView) :
        RecyclerView.ViewHolder(imageView)
}
