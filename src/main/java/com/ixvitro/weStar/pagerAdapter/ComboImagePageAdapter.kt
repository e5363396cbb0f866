/*
 * Shows a list of image addresses as pager pages, one full-size ImageView per page. Each view is
 * its own page key, so isViewFromObject compares identity and destroyItem removes that same view.
 */
package com.ixvitro.weStar.pagerAdapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.ixvitro.weStar.R

/**
 *    desc   : 5G套餐画廊，每页一张套餐背景图
 */
class ComboImagePageAdapter(private val list: ArrayList<String>) : PagerAdapter() {

    override fun getCount(): Int = list.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(container.context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // An empty or failing image leaves the package colour showing.
        imageView.setBackgroundResource(R.color.unicom_combo_page)
        // Glide loads the picture in the background and ties the request to this view, so the page
        // is returned at once and the picture fills in later.
        Glide.with(imageView).load(list[position]).into(imageView)
        container.addView(imageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
