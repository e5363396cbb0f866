/*
 * Creates the five work-bench pages on demand, each a new fragment from its class's factory,
 * chosen by the page index.
 */
package com.ixvitro.weStar.pagerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixvitro.weStar.fragment.workBench.CalendarFragment
import com.ixvitro.weStar.fragment.workBench.ChatMeFragment
import com.ixvitro.weStar.fragment.workBench.ClientLeadersFragment
import com.ixvitro.weStar.fragment.workBench.EmploymentFragment
import com.ixvitro.weStar.fragment.workBench.WorkBenchAllFragment

/**
 * 工作台：全部、聊我、客户线索、招聘、日历，与 fragment_work_bench 的标签同序
 */
class WorkBenchPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount() = 5

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> WorkBenchAllFragment.newInstance()
        1 -> ChatMeFragment.newInstance()
        2 -> ClientLeadersFragment.newInstance()
        // Position 4 and anything beyond fall to the calendar page. getItemCount limits positions
        // to 0 through 4, so each index maps to exactly one class.
        3 -> EmploymentFragment.newInstance()
        else -> CalendarFragment.newInstance()
    }
}
