/*
 * Shows the user's report data bound into the layout, above a ViewPager2 of five
 * TaskPublishFragment pages driven by a TabLayout. initView attaches the pager adapter and links
 * tabs and pages in both directions. It also calls dataVm.reportByUser(), and the observer set in
 * createObserver writes the result into mDatabind.data.
 */
package com.ixvitro.xinyue.fragment.data

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.databinding.FragmentDataBinding
import com.ixvitro.xinyue.fragment.home.TaskPublishFragment
import com.ixvitro.xinyue.pagerAdapter.HomePagerAdapter
import com.ixvitro.xinyue.viewModel.DataVM
import com.ixvitro.xinyue.viewModel.HomeVM
import kotlinx.android.synthetic.main.fragment_data.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment

class DataFragment:BaseVmDbFragment<DataVM,FragmentDataBinding>(),TabLayout.OnTabSelectedListener {

    private val dataVm: DataVM by viewModels()

    /**
     * Built once per DataFragment, before any view exists. List order sets the page positions that
     * the tabs index into.
     */
    private val fragments = ArrayList<BaseVmFragment<HomeVM>>()

    /**
     * All five pages share the item_task_top layout and differ only in the two integer arguments.
     */
    init {
        val layout = R.layout.item_task_top
        fragments.add(TaskPublishFragment.newInstance(layout,1,1))
        fragments.add(TaskPublishFragment.newInstance(layout,1,0))
        fragments.add(TaskPublishFragment.newInstance(layout,1,3))
        fragments.add(TaskPublishFragment.newInstance(layout,0,0))
        fragments.add(TaskPublishFragment.newInstance(layout,2,0))
    }

    override fun layoutId(): Int {
        return R.layout.fragment_data
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewPager.adapter = HomePagerAdapter(requireActivity(),fragments)
        // Swiping selects the matching tab. Selecting an already-selected tab only reaches
        // onTabReselected, which is empty, so the two-way sync does not loop.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabLayout.getTabAt(position)?.select()
            }
        })
        tabLayout.addOnTabSelectedListener(this)
        // Only starts the request; the data reaches the layout through the observer in
        // createObserver.
        dataVm.reportByUser()
    }

    override fun createObserver() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        dataVm.reportByUser.observe(viewLifecycleOwner, {
            mDatabind.data = it
        })
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            // The tab position is used directly as the page index, so the tab count and order must
            // match the fragments list.
            viewPager.currentItem =  tab.position
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): DataFragment {
            val args = Bundle()
            val fragment = DataFragment()
            fragment.setArguments(args)
            return fragment
        }
    }


}
