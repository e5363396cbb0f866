/*
 * Shows account pages in a ViewPager2 that stays in step with a TabLayout both ways. A page change
 * selects the matching tab, and a selected tab sets the pager's current item. The fragment is its
 * own tab listener, added after the pager callback, and only onTabSelected acts.
 */
package com.ixvitro.xinyue.fragment.account

import android.os.Bundle

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.pagerAdapter.AccountPagerAdapter
import com.ixvitro.xinyue.viewModel.AccountVM

import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment

class AccountFragment : BaseVmFragment<AccountVM>() ,TabLayout.OnTabSelectedListener{

    override fun layoutId(): Int {
        return R.layout.fragment_account
    }

    private lateinit var accountPagerAdapter:AccountPagerAdapter
    override fun initView(savedInstanceState: Bundle?) {

        accountPagerAdapter = AccountPagerAdapter(requireActivity())
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = accountPagerAdapter

        requireView().findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting the tab fires onTabSelected, which sets the page already shown, so the
                // two listeners do not loop.
                requireView().findViewById<TabLayout>(R.id.tabLayout)
                    .getTabAt(position)?.select()
            }

        })

        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(this)
    }

    override fun createObserver() {
    }

    /**
     * A null tab is ignored. Otherwise tab position i shows page i, so the tab order in the layout
     * must match the page order in AccountPagerAdapter.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = tab.position
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            AccountFragment().apply {
                // The bundle is left empty because newInstance takes no parameters to pass on.
                arguments = Bundle().apply {

                }
            }
    }
}
