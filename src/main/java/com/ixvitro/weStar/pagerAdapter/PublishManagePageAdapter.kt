/*
 * Builds three pages, each a new PublishManageFragment made from its position. The index is passed
 * unchanged, so page 2 becomes newInstance(2).
 */
package com.ixvitro.weStar.pagerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixvitro.weStar.fragment.store.PublishManageFragment

/**
 * 发布管理：在售、已下架、草稿三页（商品状态 0、1、2），与布局中的标签同序
 */
class PublishManagePageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment = PublishManageFragment.newInstance(position)
}
