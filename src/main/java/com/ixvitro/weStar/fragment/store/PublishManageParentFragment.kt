/*
 * Hosts the publish-management pages in a ViewPager2 with a TabLayout and keeps the two in step:
 * swiping selects the matching tab and tapping a tab moves the pager. The pages come from
 * PublishManagePageAdapter, and tapping the title navigates back.
 */
package com.ixvitro.weStar.fragment.store

import android.os.Bundle
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ixvitro.weStar.R
import com.ixvitro.weStar.pagerAdapter.PublishManagePageAdapter
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

//发布管理
class PublishManageParentFragment : BaseVmFragment<BaseViewModel>(), TabLayout.OnTabSelectedListener {

    /**
     * No LiveData is observed here.
     */
    override fun createObserver() {
    }

    override fun layoutId(): Int = R.layout.fragment_publish_manage

    override fun initView(savedInstanceState: Bundle?) {
        val pagerAdapter = PublishManagePageAdapter(requireActivity())

        val viewPage = requireView().findViewById<ViewPager2>(R.id.viewPager)
        viewPage.adapter = pagerAdapter
        requireView().findViewById<ViewPager2>(R.id.viewPager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Selecting the tab fires onTabSelected, which sets the page already shown, so
                    // the two listeners do not loop.
                    requireView().findViewById<TabLayout>(R.id.tabLayout)
                        .getTabAt(position)?.select()
                }
            })
        // This fragment's onTabSelected is the tab-to-pager half of the sync.
        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(this)

        requireView().findViewById<TextView>(R.id.tvTitle).setOnClickListener {
            nav().navigateUp()
        }
    }

    /**
     * Reselecting or leaving a tab needs no action.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored; otherwise the tab's index is used as the pager page index.
        tab?.let {
            requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = tab.position
        }
    }
}
