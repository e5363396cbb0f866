/*
 * Shows in-progress tasks in a ViewPager2 filled by TaskInProgressPagerAdapter and paired with a
 * TabLayout. Swiping is turned off, so the tabs are the only way a user changes page.
 * onTabSelected sets the pager item, and the pager callback moves the tab indicator to match.
 */
package com.ixvitro.weStar.fragment.task

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ixvitro.weStar.R
import com.ixvitro.weStar.pagerAdapter.TaskInProgressPagerAdapter
import com.ixvitro.weStar.viewModel.TaskVM
import kotlinx.android.synthetic.main.fragment_uncommit_task.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav

/**
 * @Description 待提交的任务
 */

class UnCommitTaskFragment : BaseVmFragment<TaskVM>(), TabLayout.OnTabSelectedListener {


    private val taskStatePagerAdapter: TaskInProgressPagerAdapter by lazy {
        TaskInProgressPagerAdapter(requireActivity())
    }

    override fun layoutId() = R.layout.fragment_uncommit_task
    override fun initView(savedInstanceState: Bundle?) {
        // With swiping off, pages change only when a tab is selected or code sets the item.
        viewPager.isUserInputEnabled = false
        viewPager.adapter = taskStatePagerAdapter
        viewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Moves the indicator to the new position with no offset, so it stays in step with
                // the page.
                tabLayout.setScrollPosition(position, 0f, true)

            }
        })
        tabLayout.addOnTabSelectedListener(this)

        imgBack.setOnClickListener {
            nav().navigateUp()
        }
    }

    override fun createObserver() {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            // A null tab is ignored, and the tab's position is used directly as the page index.
            viewPager.currentItem = it.position
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
