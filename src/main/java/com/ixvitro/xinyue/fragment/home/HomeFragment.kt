/*
 * Hosts a tabbed home screen: a ViewPager2 of five TaskPublishFragment pages kept in step with a
 * TabLayout, plus header data bound from HomeVM.baseInfo. The page list is built at construction
 * and handed to HomePagerAdapter in initView. initView also sets up the back button, the page/tab
 * sync and the click handlers. Page swipes select the matching tab and tab selection sets the
 * pager's current item, so both listeners use the list index as position. Base info is reloaded on
 * every resume and on each baseInfoRefresh event, and the observer copies each value into
 * mBaseInfo and the binding.
 */
package com.ixvitro.xinyue.fragment.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.AppUtils
import com.google.android.material.tabs.TabLayout
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.bean.BaseInfo
import com.ixvitro.xinyue.databinding.FragmentHomeBinding
import com.ixvitro.xinyue.eventModel
import com.ixvitro.xinyue.pagerAdapter.HomePagerAdapter
import com.ixvitro.xinyue.present.HomePresenter
import com.ixvitro.xinyue.viewModel.HomeVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class HomeFragment : BaseVmDbFragment<HomeVM, FragmentHomeBinding>(),
    TabLayout.OnTabSelectedListener {

    companion object {
        /**
         * Gives the fragment an empty arguments Bundle; nothing is read from it here.
         */
        @JvmStatic
        fun newInstance(): HomeFragment {
            val fragment = HomeFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Null until homeVm.baseInfo first emits; only written by the observer in createObserver.
     */
    private var mBaseInfo: BaseInfo? = null


    private val homeVm: HomeVM by viewModels()

    private val fragments: ArrayList<BaseVmFragment<HomeVM>> = ArrayList()

    /**
     * Runs once per HomeFragment instance, so the five pages exist before initView passes them to
     * the adapter. List order is the position used by both the pager and getTabAt. Each page gets
     * its own auditStatus and status pair; for example, index 3 is (0, 0).
     */
    init {
        fragments.add(TaskPublishFragment.newInstance(R.layout.item_task, 1, 1))
        fragments.add(TaskPublishFragment.newInstance(R.layout.item_task, 1, 0))
        fragments.add(TaskPublishFragment.newInstance(R.layout.item_task, 1, 3))
        fragments.add(TaskPublishFragment.newInstance(R.layout.item_task, 0, 0))
        fragments.add(TaskPublishFragment.newInstance(R.layout.item_task, 2, 0))
    }


    override fun layoutId(): Int {
        return R.layout.fragment_home
    }



    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    @SuppressLint("CutPasteId")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.presenter = HomePresenter()

        // The back button is hidden when running under this package name
        if (AppUtils.getAppPackageName() == "com.ixvitro.xinye") {
            requireView().findViewById<ImageView>(R.id.imgBack).visibility = View.INVISIBLE
        } else {
            // Closes the whole hosting activity rather than popping the navigation stack.
            requireView().findViewById<ImageView>(R.id.imgBack).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    requireActivity().finish()
                }
            })
        }

        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = HomePagerAdapter(
            requireActivity(), fragments
        )


        requireView().findViewById<ViewPager2>(R.id.viewPager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Selecting the tab dispatches onTabSelected, which sets currentItem to the
                    // page already shown, so a swipe does not loop.
                    requireView().findViewById<TabLayout>(R.id.tabLayout)
                        .getTabAt(position)?.select()
                }
            })
        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(this)
        onViewClick()
    }

    /**
     * Both the tv1 text and the balance view lead to the same recharge destination.
     */
    private fun onViewClick() {
        arrayOf<View>(requireView().findViewById<TextView>(R.id.tv1),
            requireView().findViewById<TextView>(R.id.tvAccountBalance)).setOnclickNoRepeat {
            when (it.id) {
                R.id.tv1 -> {
                    nav().navigate(R.id.action_xinYueFragment_to_rechargeFragment)
                }
                R.id.tvAccountBalance -> {
                    nav().navigate(R.id.action_xinYueFragment_to_rechargeFragment)
                }
            }

        }
    }

    override fun createObserver() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed; each value
        // is kept in mBaseInfo and pushed to the binding.
        homeVm.baseInfo.observe(viewLifecycleOwner) {
            mBaseInfo = it
            mDatabind.baseInfo = it
        }
        eventModel.baseInfoRefresh.observeInFragment(this) {
            homeVm.loadBaseInfo()
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including when returning from the recharge destination opened
        // by onViewClick.
        homeVm.loadBaseInfo()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored; otherwise the pager moves to the tab's index, which matches the
        // fragments list order.
        tab?.let {
            requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = tab.position
        }
    }


}
