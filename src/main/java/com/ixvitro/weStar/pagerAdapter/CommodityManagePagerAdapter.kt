/*
 * Shows the given fragments as ViewPager2 pages, one per list entry, and hands back each stored
 * instance rather than building a new one.
 */
package com.ixvitro.weStar.pagerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 云舍管理：商品列表各页，按传入顺序
 */
class CommodityManagePagerAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
