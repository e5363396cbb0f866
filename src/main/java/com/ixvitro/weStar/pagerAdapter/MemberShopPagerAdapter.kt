/*
 * Serves the supplied fragments as pages in list order. createFragment returns the prepared
 * instance at each index and never makes a new one.
 */
package com.ixvitro.weStar.pagerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 会员商城分类页：第 0 页推荐，之后每个分类一页。
 */
class MemberShopPagerAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
