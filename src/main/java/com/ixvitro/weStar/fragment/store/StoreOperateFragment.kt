/*
 * Hosts two pages, reception and cloud store management, in a pager that cannot be swiped, so the
 * header texts are the only way to switch. Clicking a header calls tabChange, which restyles both
 * headers and their underline views and then moves the pager. The sale argument is read here and
 * handed on to the management page.
 */
package com.ixvitro.weStar.fragment.store

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.ixvitro.weStar.R
import com.ixvitro.weStar.pagerAdapter.StoreManagePager
import com.ixvitro.weStar.viewModel.CloudShopVM

import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * @description 门店运营管理
 */
class StoreOperateFragment : BaseVmFragment<BaseViewModel>() {
    /**
     * Read from the arguments with 0 as the default, then passed to StoreCloudManageFragment,
     * which uses it to choose the publish flow.
     */
    private var sale=0
    private val fragments = arrayListOf<BaseVmFragment<CloudShopVM>>()
    override fun layoutId(): Int = 2131558762

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.getInt("sale", 0)?.let { sale = it }
        // Cleared first so that running initView again does not append the two pages a second
        // time.
        fragments.clear()
        fragments.add(
            StoreReceptionFragment.newInstance()
        )
        fragments.add(
            StoreCloudManageFragment.newInstance(sale)
        )
        requireView().findViewById<ViewPager2>(R.id.viewPager).apply {
            // Swiping is off, so the shown page changes only through tabChange.
            isUserInputEnabled = false
            adapter =  StoreManagePager(requireActivity(), fragments)
        }
        onViewClick()
    }

    private fun onViewClick() {
        setOnclickNoRepeat(
            requireView().findViewById<ImageView>(R.id.imgBack),
            requireView().findViewById<TextView>(R.id.tvReception),
            requireView().findViewById<TextView>(R.id.storeManage)
        ) {
            when (it.id) {
                R.id.imgBack -> {
                    nav().navigateUp()
                }
                R.id.tvReception -> {
                    tabChange(0)
                }
                R.id.storeManage -> {
                    tabChange(1)
                }
            }
        }
    }

    /**
     * Index 0 gives the reception header the larger 18 size and shows line1. Any other index does
     * the same for the management header and shows line2, and the other header drops to 15 and
     * black. The same index is then set as the pager's current item, so tabChange(1) shows
     * StoreCloudManageFragment.
     */
    private fun tabChange(int: Int) {
        if (int == 0) {
            requireView().findViewById<TextView>(R.id.tvReception)
                .setTextColor(ContextCompat.getColor(requireContext(), 2131099703))
            requireView().findViewById<TextView>(R.id.tvReception).textSize = 18f
            requireView().findViewById<TextView>(R.id.storeManage)
                .setTextColor(ContextCompat.getColor(requireContext(), com.hyphenate.easecallkit.R.color.black))
            requireView().findViewById<TextView>(R.id.storeManage).textSize = 15f
            requireView().findViewById<View>(R.id.line1).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.line2).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.storeManage)
                .setTextColor(ContextCompat.getColor(requireContext(), 2131099703))
            requireView().findViewById<TextView>(R.id.storeManage).textSize = 18f
            requireView().findViewById<TextView>(R.id.tvReception)
                .setTextColor(ContextCompat.getColor(requireContext(), com.hyphenate.easecallkit.R.color.black))
            requireView().findViewById<TextView>(R.id.tvReception).textSize = 15f
            requireView().findViewById<View>(R.id.line1).visibility = View.GONE
            requireView().findViewById<View>(R.id.line2).visibility = View.VISIBLE
        }
        requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = int
    }
}
