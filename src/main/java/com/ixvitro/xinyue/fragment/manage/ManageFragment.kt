/*
 * Hosts two PlanManagerFragment pages in a ViewPager2 under a TabLayout and keeps the two in step.
 * Both pages are built when this fragment is constructed. They differ only in the item layout they
 * pass on to their task lists. initView later hands them to the pager adapter. Tab taps set the
 * pager's page, and page changes move the tab indicator back.
 */
package com.ixvitro.xinyue.fragment.manage

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.pagerAdapter.ManagerPagerAdapter
import com.ixvitro.xinyue.viewModel.ManageVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment

class ManageFragment : BaseVmFragment<ManageVM>(), TabLayout.OnTabSelectedListener {

    companion object {
        @JvmStatic
        fun newInstance(): ManageFragment {
            val args = Bundle()
            val fragment = ManageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var managerPagerAdapter: ManagerPagerAdapter
    /**
     * Position in this list is the page index, so the first entry is page 0 and the second is page
     * 1.
     */
    private val fragments: ArrayList<BaseVmFragment<ManageVM>> = arrayListOf()

    /**
     * Runs at construction, so both pages exist before initView passes this list to
     * ManagerPagerAdapter.
     */
    init {
        fragments.add(PlanManagerFragment.newInstance(R.layout.item_task_manage))
        fragments.add(PlanManagerFragment.newInstance(R.layout.item_task_manage_top))
    }

    override fun layoutId(): Int = R.layout.fragment_manage

    override fun initView(savedInstanceState: Bundle?) {
        managerPagerAdapter = ManagerPagerAdapter(requireActivity(), fragments)
        requireView().findViewById<ViewPager2>(R.id.viewPager).run {
            adapter = managerPagerAdapter
            // With swiping off, pages change only through tab selection in onTabSelected.
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // setScrollPosition moves the tab indicator to the selected page, which keeps
                    // the tab strip in line with the pager.
                    requireView().findViewById<TabLayout>(R.id.tabLayout)
                        .setScrollPosition(position, 0f, true)
                }
            })
        }
        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(this)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored; the tab's position is used directly as the page index, so the tab
        // order in the layout has to match the order of fragments.
        tab?.run {
            requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = position
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun createObserver() {

    }

}
