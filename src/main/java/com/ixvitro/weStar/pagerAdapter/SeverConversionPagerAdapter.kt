/*
 * Has a single page: whatever position the pager asks for, createFragment returns a new
 * ServerConversionListFragment from its factory.
 */
package com.ixvitro.weStar.pagerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixvitro.weStar.fragment.store.ServerConversionListFragment

/**
 * 店铺接待：客户会话列表
 */
class SeverConversionPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = 1

    override fun createFragment(position: Int): Fragment = ServerConversionListFragment.newInstance()
}
