/*
 * Shows a list of fragments, all typed BaseVmFragment over TaskVM, as pages in list order. The
 * page count follows the list size, and createFragment returns the stored instance.
 */
package com.ixvitro.weStar.pagerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixvitro.weStar.viewModel.TaskVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment

/**
 * 任务中心：普通任务、星选任务、朋友圈，页序即标题顺序
 */
class TaskCenterPagerAdapter(fragmentActivity: FragmentActivity, private val fragments: ArrayList<BaseVmFragment<TaskVM>>) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
