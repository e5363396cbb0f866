/*
 * Creates two pages afresh from their factories: position 0 becomes ThirdPartyFragment and any
 * other position LocalTaskFragment. The hard-coded count of 2 is what keeps the else branch to one
 * page.
 */
package com.ixvitro.weStar.pagerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixvitro.weStar.fragment.task.LocalTaskFragment
import com.ixvitro.weStar.fragment.task.ThirdPartyFragment

/**
 * 未完成的任务：第三方任务、本地任务
 */
class TaskInProgressPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) ThirdPartyFragment.newInstance() else LocalTaskFragment.newInstance()
}
