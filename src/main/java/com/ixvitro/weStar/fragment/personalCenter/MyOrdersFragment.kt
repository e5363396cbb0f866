/*
 * Hosts orders in a ViewPager2 with a TabLayout and opens on the page index passed as the "type"
 * argument. Tabs and pages drive each other: a page change selects the tab at that position, and
 * selecting a tab sets the pager's current item. The starting page is set after a 100 ms delay
 * from a background coroutine, then applied on the UI thread.
 */
package com.ixvitro.weStar.fragment.personalCenter

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ixvitro.weStar.R
import com.ixvitro.weStar.pagerAdapter.OrderPagerAdapter
import com.ixvitro.weStar.viewModel.PersonalMineVM
import kotlinx.android.synthetic.main.fragment_my_orders.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav

class MyOrdersFragment : BaseVmFragment<PersonalMineVM>(), TabLayout.OnTabSelectedListener {
    override fun layoutId(): Int {
        return R.layout.fragment_my_orders
    }

    private var mType:Int = 0
    /**
     * This is a getter, so every read builds a new OrderPagerAdapter for the activity; it is read
     * only once below.
     */
    private val orderPagerAdapter get() = OrderPagerAdapter(requireActivity())
    override fun initView(savedInstanceState: Bundle?) {
        // For example, type 2 opens on the third page, and a missing key gives 0, the first page.
        mType = arguments?.getInt("type",0)!!
        tvTitle.setOnClickListener {
            nav().navigateUp()
        }

        viewPager.adapter = orderPagerAdapter
        // Keeps the selected tab in step with swipes and with the page set from mType.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabLayout.getTabAt(position)?.select();
            }
        })
        // Switch to the requested tab once the pager has laid out
        GlobalScope.launch {
            delay(100);
            mActivity.runOnUiThread {
                // view is null once the fragment's view is destroyed, so the delayed jump is
                // skipped if the screen closed during the delay.
                if (view != null) {
                    viewPager.currentItem = mType;
                }
            }
        }
        tabLayout.addOnTabSelectedListener(this)
    }

    override fun onTabReselected(p0: TabLayout.Tab?) {

    }

    override fun onTabUnselected(p0: TabLayout.Tab?) {

    }

    override fun onTabSelected(p0: TabLayout.Tab?) {
        p0?.let {
            viewPager.currentItem = it.position
        }

    }

    override fun createObserver() {

    }

}
