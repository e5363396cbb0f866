/*
 * Shows store orders as swipeable pages under a TabLayout, keeping tab and page selection in step
 * both ways, with a back button. initView installs the pager adapter, makes swipes select the
 * matching tab, registers this fragment so tab taps move the pager, and wires the back button. No
 * LiveData is observed.
 */
package com.ixvitro.weStar.fragment.store

import android.os.Bundle
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ixvitro.weStar.R
import com.ixvitro.weStar.pagerAdapter.StoreOrderPagerAdapter
import com.ixvitro.weStar.viewModel.CloudShopVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class MyStoreOrdersFragment : BaseVmFragment<CloudShopVM>(), TabLayout.OnTabSelectedListener {

    override fun initView(savedInstanceState: Bundle?) {
        // Page count and content come from StoreOrderPagerAdapter, built from the host activity.
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = StoreOrderPagerAdapter(requireActivity())
        requireView().findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Keeps the selected tab in step with swipes. onTabSelected then sets the page
            // already shown, so there is no loop back into setCurrentItem.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                requireView().findViewById<TabLayout>(R.id.tabLayout)
                    .getTabAt(position)?.select()
            }
        })
        // Tab taps reach onTabSelected below.
        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(this)
        onViewClick()
    }
    private fun onViewClick() {
        // Only imgBack is handled; it pops one destination off the navigation stack.
        setOnclickNoRepeat(requireView().findViewById<ImageView>(R.id.imgBack)) {
            when (it.id) {
                //返回
                R.id.imgBack -> nav().navigateUp()
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // A null tab is ignored; a tab's position is used directly as the page index, so tabs
            // and pages must share order and count.
            requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(tab.position)
        }
    }

    /**
     * Nothing to do when a tab loses selection.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    /**
     * Re-tapping the current tab does nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun createObserver() {
    }

    override fun layoutId(): Int = R.layout.fragment_my_store_orders
}
