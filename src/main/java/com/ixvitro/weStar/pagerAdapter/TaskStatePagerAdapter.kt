/*
 * Makes pages from a list of BaseVmFragment of any view-model type, one per entry in list order.
 * createFragment returns the stored fragment itself.
 */
package com.ixvitro.weStar.pagerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment

/**
 * 任务状态：本地任务、第三方任务，页序即标签顺序
 */
class TaskStatePagerAdapter(fragmentActivity: FragmentActivity, private val fragments: ArrayList<BaseVmFragment<*>>) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
