/*
 * Builds two fixed pages for the message screen. Position 0 makes an AddressBookFragment through
 * its factory, and any other position makes a new MyCustomerFragment, so each request gets a fresh
 * instance.
 */
package com.ixvitro.weStar.pagerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixvitro.weStar.fragment.im.AddressBookFragment
import com.ixvitro.weStar.fragment.im.MyCustomerFragment

/**
 * 消息页面：邀请记录、我的客户
 */
class MessagePagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) AddressBookFragment.newInstance() else MyCustomerFragment()
}
