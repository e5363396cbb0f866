/*
 * Hosts up to two task-state pages in a ViewPager2 with a TabLayout: a local page built from the
 * "localStatus" argument and a third page built from "thirdStatus". initView fills the fragment
 * list before creating the pager adapter. Two listeners keep pager and tabs in step: a swipe
 * selects the matching tab, and a tab selection sets the pager's current item.
 */
package com.ixvitro.weStar.fragment.task

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ixvitro.weStar.R
import com.ixvitro.weStar.databinding.FragmentTaskStateBinding
import com.ixvitro.weStar.pagerAdapter.TaskStatePagerAdapter
import com.ixvitro.weStar.viewModel.TaskVM
import kotlinx.android.synthetic.main.fragment_task_state.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav

class TaskStateFragment : BaseVmDbFragment<TaskVM, FragmentTaskStateBinding>(),
    TabLayout.OnTabSelectedListener {

    /**
     * Pages in tab order; cleared at the start of initView so that rebuilding the view does not
     * add the same pages twice.
     */
    private val fragments = ArrayList<BaseVmFragment<*>>()

    override fun layoutId(): Int {
        return R.layout.fragment_task_state
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Bundle.getInt returns 0 for a missing key, so this is null only when there are no
        // arguments. getString returns null, so the third page appears only when "thirdStatus" is
        // present.
        val localStatus :Int? = arguments?.getInt("localStatus")
        val thirdStatus :String? = arguments?.getString("thirdStatus")


        fragments.clear()
        if (localStatus != null) {
            fragments.add(TaskStateLocalFragment.newInstance(localStatus))
        }

        if (thirdStatus != null) {
            // The status is also bound into the layout, besides being passed to the page.
            mDatabind.status = thirdStatus
            fragments.add(TaskStateThirdFragment.newInstance(thirdStatus))
        }



        viewPager.adapter = TaskStatePagerAdapter(requireActivity(), fragments)

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selects the matching tab to follow swipes; onTabSelected then sets the page
                // already shown, so there is no loop back into the pager.
                tabLayout.getTabAt(position)?.select()
            }
        })


        //返回
        tvTitle.setOnClickListener {
            nav().navigateUp()
        }

        tabLayout.addOnTabSelectedListener(this)
    }

    override fun createObserver() {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            // The tab index maps straight to a pager index because the tabs follow the order of
            // the fragments list.
            viewPager.currentItem = it.position
        }
    }

}
