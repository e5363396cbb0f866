/*
 * Shows a three-page pager of sale lists, kept in step with a tab strip, and starts publishing
 * goods. The sale flag, read from the arguments in initView, decides two things. On a publish
 * click it decides whether a type dialog opens or addGood runs at once. When goodPublish emits a
 * Goods, it decides which screen gets the good's id. A page swipe selects its tab, and a tab tap
 * moves the pager.
 */
package com.ixvitro.weStar.fragment.store

import android.os.Bundle
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.Goods
import com.ixvitro.weStar.dialog.PublishTypeDialogFragment
import com.ixvitro.weStar.pagerAdapter.CommodityManagePagerAdapter
import com.ixvitro.weStar.viewModel.CloudShopVM

import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

/**
 * @description 门店-云舍管理
 */
class StoreCloudManageFragment : BaseVmFragment<CloudShopVM>(), TabLayout.OnTabSelectedListener {
    /**
     * Both addGood and the goodPublish observer go through this one fragment-scoped instance.
     */
    private val cloudShopVM by viewModels<CloudShopVM>()
    /**
     * Stays 0 unless the "sale" argument is set. Any value other than 0 and 1 still calls addGood
     * on publish, and a later goodPublish then goes to the commodity spec screen.
     */
    private var sale = 0
    private val fragments = arrayListOf<BaseVmFragment<CloudShopVM>>()
    override fun layoutId(): Int = 2131558759

    companion object {
        @JvmStatic
        fun newInstance(sale: Int): StoreCloudManageFragment {
            val fragment = StoreCloudManageFragment()
            val args = Bundle()
            args.putInt("sale", sale)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.getInt("sale")?.let { sale = it }
        // Cleared first so that a second initView on the same instance does not add the pages
        // twice.
        fragments.clear()
        fragments.add(
            ForSalesFragment.newInstance(0)
        )
        fragments.add(
            ForSalesFragment.newInstance(0)
        )
        fragments.add(
            ForSalesFragment.newInstance(0)
        )
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter =
            CommodityManagePagerAdapter(requireActivity(), fragments)
        requireView().findViewById<ViewPager2>(R.id.viewPager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Moves the tab strip along when the user swipes. The selected tab then calls
                // onTabSelected, which sets the pager to the page it already shows, so the round
                // trip stops there.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    requireView().findViewById<TabLayout>(R.id.tabLayout)
                        .getTabAt(position)?.select()
                }
            })

        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(this)
        onViewClick()
    }

    private fun onViewClick() {
        setOnclickNoRepeat(
            requireView().findViewById<TextView>(R.id.tvPublishManage),
            requireView().findViewById<TextView>(R.id.tvPublish)
        ) {
            when (it.id) {
                R.id.tvPublishManage -> {
                    nav().navigate(R.id.action_storeOperateFragment_to_commodityPublishManageFragment)
                }
                R.id.tvPublish -> {
                    // With sale 0 the user first picks a publish type in a dialog. Otherwise sale
                    // is passed straight to addGood.
                    if (sale == 0) {
                        PublishTypeDialogFragment.newInstance().show(childFragmentManager, null)
                    } else {
                        cloudShopVM.addGood(sale)
                    }
                }
            }
        }
    }

    override fun createObserver() {
        cloudShopVM.goodPublish.observe(viewLifecycleOwner, Observer<Goods> { good ->
            if (1 == sale) {
                nav().navigate(
                    R.id.action_storeOperateFragment_to_drawPublishFragment,
                    bundleOf("id" to good.id)
                )
            } else {
                nav().navigate(
                    R.id.action_storeOperateFragment_to_commoditySpec,
                    bundleOf("id" to good.id)
                )
            }

        })
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * A null tab is ignored. Otherwise the pager moves to the page at the tab's position.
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

}
