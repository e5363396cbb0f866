/*
 * Builds five pages, each a new OrderItemFragment given its own position, so page 3 is created
 * with newInstance(3).
 */
package com.ixvitro.weStar.pagerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixvitro.weStar.fragment.personalCenter.OrderItemFragment

/**
 * 我的订单：全部、待付款、待收货、待评价、售后，页码即订单状态（0 为全部）
 */
class OrderPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = 5

    override fun createFragment(position: Int): Fragment = OrderItemFragment.newInstance(position)
}
