/*
 * Wraps a list of fragments built by the caller as ViewPager2 pages. The list size is the page
 * count, and each index returns the stored fragment.
 */
package com.ixvitro.weStar.pagerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 门店运营：接待、管理两页，按传入顺序
 */
class StoreManagePager(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
