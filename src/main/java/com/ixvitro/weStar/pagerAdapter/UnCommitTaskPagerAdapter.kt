/*
 * Turns the caller's list of TaskVM fragments into pages. The count is the list size, and each
 * index returns the fragment already held at that index.
 */
package com.ixvitro.weStar.pagerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixvitro.weStar.viewModel.TaskVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment

/**
 * 待提交、重新提交、未通过等任务列表，页序即标签顺序
 */
class UnCommitTaskPagerAdapter(fragmentActivity: FragmentActivity, private val fragments: ArrayList<BaseVmFragment<TaskVM>>) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
