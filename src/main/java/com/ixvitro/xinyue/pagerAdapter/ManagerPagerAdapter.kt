/*
 * Serves the caller's fragment list to a ViewPager2 in the given order; the page count is the list
 * size and each page is the passed fragment.
 */
package com.ixvitro.xinyue.pagerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 管理的任务分类页，按传入顺序
 */
class ManagerPagerAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
