/*
 * Supplies the two account tabs to a ViewPager2 and builds a new fragment each time a position is
 * requested.
 */
package com.ixvitro.xinyue.pagerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixvitro.xinyue.fragment.account.MyShopFragment
import com.ixvitro.xinyue.fragment.account.PersonalCenterFragment

/**
 * 账户页的两个标签：个人中心、我的店铺
 */
class AccountPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Position 0 gives the personal centre; any other position, 1 or beyond, gives the
            // shop page.
            0 -> PersonalCenterFragment.newInstance()
            else -> MyShopFragment.newInstance()
        }
    }
}
