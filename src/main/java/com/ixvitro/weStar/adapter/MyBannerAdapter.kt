/*
 * Feeds a banner with image URLs. onCreateHolder builds a bare full-size ImageView for each page,
 * and onBindView loads the URL into it with Glide, using 10 dp rounded corners and center crop. A
 * click on a page reports that page's URL to the listener registered through setOnBannerItemClick,
 * if one is set.
 */
package com.ixvitro.weStar.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.adapter.BannerAdapter
import com.ixvitro.weStar.App

/**
 *  轮播图适配器
 */
class MyBannerAdapter(list: MutableList<String>) : BannerAdapter<String, MyBannerAdapter.BannerViewHolder>(list) {
    class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.layoutParams = params
        /**
         * Center crop fills the full-size page without leaving empty bands.
         */
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)

    }
    override fun onBindView(holder: BannerViewHolder, data: String, position: Int, size: Int) {

        Glide.with(App.context)
            .load(data)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
            .centerCrop()
            .into(holder.imageView)
        // Each rebind replaces the page's listener, so the listener always carries the URL that is
        // bound now.
        holder.imageView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The callback field is read at click time, so a listener set after binding still
                // receives clicks; while none is set the click does nothing.
                mBannerItemClick?.onBannerItemClick(data)
            }
        })

    }

    private var mBannerItemClick: BannerItemClick? = null;

    /**
     * 给对象添加点击接口回调
     */
    fun setOnBannerItemClick(bannerItemClick: BannerItemClick) {
        mBannerItemClick = bannerItemClick;
    }
    /**
     * banner 点击事件
     */
    interface BannerItemClick {
        fun onBannerItemClick(data: String)
    }

}
