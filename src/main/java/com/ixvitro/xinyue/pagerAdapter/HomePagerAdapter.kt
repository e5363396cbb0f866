/*
 * Serves a caller-supplied fragment list to a ViewPager2, one page per entry in list order,
 * handing back the very fragments passed in.
 */
package com.ixvitro.xinyue.pagerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 首页/数据的任务状态页，按传入顺序
 */
class HomePagerAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
