/*
 * Hands ViewPager2 the fragments passed in, one page each in list order, returning the same
 * instance for a position on every call.
 */
package com.ixvitro.weStar.pagerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 外卖店铺：点餐、评价、商家三页，按传入顺序
 */
class TakeShopPagerAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
