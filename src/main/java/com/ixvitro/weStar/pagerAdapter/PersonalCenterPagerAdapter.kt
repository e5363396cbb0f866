/*
 * Builds two pages afresh on each request: position 0 gives MyServerFragment and every other
 * position NearbyFragment, both from their factories. The count of 2 and this branch must change
 * together.
 */
package com.ixvitro.weStar.pagerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixvitro.weStar.fragment.personalCenter.MyServerFragment
import com.ixvitro.weStar.fragment.personalCenter.NearbyFragment

/**
 * 个人中心：我的服务、附近
 */
class PersonalCenterPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) MyServerFragment.newInstance() else NearbyFragment.newInstance()
}
