/*
 * Hosts a ViewPager2 filled by SeverConversionPagerAdapter next to a TabLayout and keeps the two
 * in step in both directions: a swipe selects the matching tab and a tab selection moves the
 * pager. Both views are looked up through requireView on every callback.
 */
package com.ixvitro.weStar.fragment.store

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ixvitro.weStar.R
import com.ixvitro.weStar.pagerAdapter.SeverConversionPagerAdapter
import com.ixvitro.weStar.viewModel.CloudShopVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment

class StoreReceptionFragment : BaseVmFragment<CloudShopVM>(), TabLayout.OnTabSelectedListener {

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ViewPager2>(R.id.viewPager).run {
            adapter = SeverConversionPagerAdapter(requireActivity())
            // Keeps the selected tab in step with swipes.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    requireView().findViewById<TabLayout>(R.id.tabLayout)
                        .getTabAt(position)?.select()
                }
            })
        }
        // This fragment receives the tab events: a selected tab moves the pager to its page.
        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(this)
    }

    /**
     * Null tabs are ignored, and the tab's position is used directly as the page index, so the tab
     * order has to match the adapter's page order.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.run {
            requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(position)
        }
    }

    /**
     * Reselecting or leaving a tab needs no action.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun createObserver() = Unit
    override fun layoutId(): Int {
        return R.layout.fragment_store_reception
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            StoreReceptionFragment().apply {
                // The arguments bundle is empty.
                arguments = Bundle().apply {
                }
            }
    }
}
