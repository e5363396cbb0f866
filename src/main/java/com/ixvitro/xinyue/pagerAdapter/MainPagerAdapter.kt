/*
 * Supplies the four bottom pages of the main screen to a ViewPager2 and creates a fresh fragment
 * whenever a position is requested.
 */
package com.ixvitro.xinyue.pagerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixvitro.xinyue.fragment.account.AccountFragment
import com.ixvitro.xinyue.fragment.data.DataFragment
import com.ixvitro.xinyue.fragment.home.HomeFragment
import com.ixvitro.xinyue.fragment.manage.ManageFragment

/**
 * 信悦首页底部四个页面：首页、管理、数据、账户
 */
class MainPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Positions map as 0 home, 1 manage and 2 data; 3 and any other value fall through to
            // the account page.
            0 -> HomeFragment.newInstance()
            1 -> ManageFragment.newInstance()
            2 -> DataFragment.newInstance()
            else -> AccountFragment.newInstance()
        }
    }
}
