/*
 * Builds five order pages, each a new StoreOrderListFragment given its position and a fixed 2 as
 * the second argument, so page 4 is newInstance(4, 2).
 */
package com.ixvitro.weStar.pagerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixvitro.weStar.fragment.store.StoreOrderListFragment

/**
 * 我的店铺订单：全部、待付款、待收货、已完成、已取消（订单状态 0 即全部），外卖订单（type 2），与布局中的标签同序
 */
class StoreOrderPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount() = 5

    override fun createFragment(position: Int): Fragment = StoreOrderListFragment.newInstance(position, 2)
}
