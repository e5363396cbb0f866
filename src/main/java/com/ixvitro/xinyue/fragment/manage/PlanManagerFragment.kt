/*
 * Shows five task lists in a ViewPager2 under a TabLayout. All five use one item layout and differ
 * only by the type filter passed to ManageTaskFragment. Unlike ManageFragment, swiping stays
 * enabled. A page change selects the matching tab, and selecting a tab sets the pager's current
 * page, so either control drives the other.
 */
package com.ixvitro.xinyue.fragment.manage

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.pagerAdapter.ManagerPagerAdapter
import com.ixvitro.xinyue.viewModel.ManageVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment

class PlanManagerFragment : BaseVmFragment<ManageVM>(), TabLayout.OnTabSelectedListener {

    companion object {
        @JvmStatic
        fun newInstance(layoutId: Int): PlanManagerFragment {
            val fragment = PlanManagerFragment()
            fragment.arguments = Bundle().apply {
                putInt("layoutId", layoutId)
            }
            return fragment
        }

    }

    /**
     * Filled in initView, not at construction, because it needs the layoutId from the arguments.
     */
    private val fragments: ArrayList<BaseVmFragment<ManageVM>> = arrayListOf()

    override fun layoutId(): Int = R.layout.fragment_plan_manager

    override fun initView(savedInstanceState: Bundle?) {
        val layoutId = arguments?.getInt("layoutId")
        // Clearing first means a repeat initView, such as after the view is recreated, still
        // leaves exactly five pages instead of adding duplicates.
        fragments.clear()
        // layoutId is null only when the fragment has no arguments, in which case the pager gets
        // no pages.
        if (layoutId != null) {
            // Each type string becomes the filter that page sends to listByUser, with the empty
            // string as the first page's filter. Page order here must match the tab order in the
            // layout.
            fragments.add(ManageTaskFragment.newInstance(layoutId, ""))
            fragments.add(ManageTaskFragment.newInstance(layoutId, "1"))
            fragments.add(ManageTaskFragment.newInstance(layoutId, "2"))
            fragments.add(ManageTaskFragment.newInstance(layoutId, "3"))
            fragments.add(ManageTaskFragment.newInstance(layoutId, "5"))
        }
        requireView().findViewById<ViewPager2>(R.id.viewPager).run {
            adapter = ManagerPagerAdapter(requireActivity(), fragments)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // getTabAt returns null when there are fewer tabs than pages, and the safe
                    // call then skips selection.
                    requireView().findViewById<TabLayout>(R.id.tabLayout)
                        .getTabAt(position)?.select()
                }
            })
        }
        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(this)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The tab position is used directly as the page index, and a null tab is ignored.
        tab?.run {
            requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = position
        }
    }

    override fun createObserver() {

    }


}
