/*
 * Hosts a search page whose ViewPager2 and TabLayout stay in step both ways: swiping a page
 * selects the matching tab, and selecting a tab moves the pager to that item. The pager adapter is
 * built lazily from the host activity. Tapping the title navigates up. Tapping search only shows a
 * toast, chosen by whether the input is empty, and no search request is made.
 */
package com.ixvitro.weStar.fragment.search

import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.ixvitro.weStar.R
import com.ixvitro.weStar.pagerAdapter.SearchMultiPagerAdapter
import com.ixvitro.weStar.viewModel.MessageVM

import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class SearchMultiFragment : BaseVmFragment<MessageVM>(), TabLayout.OnTabSelectedListener {

    override fun layoutId(): Int = R.layout.fragment_search_multi

    /**
     * Lazy, so it is first built in initView after the fragment is attached; requireActivity
     * throws if the fragment has no activity.
     */
    private val searchMultiPagerAdapter by lazy { SearchMultiPagerAdapter(requireActivity()) }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = searchMultiPagerAdapter
        requireView().findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selects the new tab, so a later tap on the earlier tab is a selection again.
                requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(position)?.select()
            }
        }
        )

        // When onPageSelected selects a tab that is already selected, the call goes to
        // onTabReselected, which does nothing, so the two listeners do not call each other
        // forever.
        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(this)
        onViewClick()

    }

    private fun onViewClick() {
        // Both views share one handler, which branches on the id of the clicked view.
        setOnclickNoRepeat(requireView().findViewById<TextView>(R.id.tvTitle), requireView().findViewById<TextView>(R.id.tvSearch)) {
            when (it.id) {
                R.id.tvTitle -> {
                    nav().navigateUp()
                }
                R.id.tvSearch -> {
                    val searchWord = requireView().findViewById<EditText>(R.id.etInput).text.toString()
                    // Only empty text takes this branch; a single space counts as not empty and
                    // shows the second toast.
                    if (TextUtils.isEmpty(searchWord)) {
                        ToastUtils.showShort("请输入搜索内容")
                    } else {
                        ToastUtils.showShort("暂无数据")
                    }
                }
            }
        }
    }

    override fun createObserver() {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored; the tab position is used as the pager index, so the third tab
        // sets currentItem to 2.
        tab?.let { requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = it.position }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
