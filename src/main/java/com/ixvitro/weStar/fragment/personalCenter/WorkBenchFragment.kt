/*
 * Builds a work bench screen. It has a ViewPager2 filled by WorkBenchPagerAdapter and kept in step
 * with a TabLayout in both directions, plus a data-bound header showing App.userInfo and the store
 * info fetched through cloudShopVm. A close icon navigates up, and a more icon opens a popup
 * aligned under it. Store info is requested in initData, and the observer set up in createObserver
 * writes the result into the binding. Tab reselection and unselection are handled as no-ops.
 */
package com.ixvitro.weStar.fragment.personalCenter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.tabs.TabLayout
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.databinding.FragmentWorkBenchBinding
import com.ixvitro.weStar.pagerAdapter.WorkBenchPagerAdapter
import com.ixvitro.weStar.viewModel.CloudShopVM
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * 工作台
 */
class WorkBenchFragment : BaseFragment<CloudShopVM, FragmentWorkBenchBinding>(),TabLayout.OnTabSelectedListener {
    override fun layoutId(): Int {
        return R.layout.fragment_work_bench
    }
    private val cloudShopVm: CloudShopVM by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.user = App.userInfo
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = WorkBenchPagerAdapter(requireActivity())
        // Swiping selects the matching tab. Together with onTabSelected below, this keeps the
        // pager and the tabs on the same index.
        requireView().findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(position)?.select()
            }
        })
        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(this)
        onViewClick()


    }

    private fun onViewClick() {
          // One handler is attached to both icons and branches on the id of the clicked view.
          arrayOf(requireView().findViewById<ImageView>(R.id.imgClose),requireView().findViewById<ImageView>(R.id.imgMore)).setOnclickNoRepeat {
              when(it.id){
                  R.id.imgClose -> nav().navigateUp()
                  R.id.imgMore ->{
                      val inflate =
                          layoutInflater.inflate(R.layout.popup_window_login_out, null)
                      // Measuring with unspecified specs gives the popup content its natural size
                      // before it is attached. Without this pass, measuredWidth is read before any
                      // measure has run.
                      inflate.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                      val popupWidth = inflate.measuredWidth
                      // shift the popup left so its right edge lines up with the "more" icon
                      val xcord = -(popupWidth - requireView().findViewById<ImageView>(R.id.imgMore).width)
                      // Example: a 120 px wide popup under a 48 px icon gives xcord -72.
                      // Subtracting dp2px(5f) moves it five dp further left, and the true argument
                      // makes the window focusable.
                      PopupWindow(
                          inflate,
                          ViewGroup.LayoutParams.WRAP_CONTENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT,
                          true
                      ).showAsDropDown(requireView().findViewById<ImageView>(R.id.imgMore),xcord- SizeUtils.dp2px(5f),0)
                  }
              }
          }
    }

    override fun initData() {
        super.initData()
        cloudShopVm.storeInfo()
    }

    override fun createObserver() {
          cloudShopVm.storeInfo.observe(viewLifecycleOwner){
              mDatabind.store = it
          }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
       // A null tab is ignored. Otherwise the pager jumps to the tab's position, whether the
       // selection came from a tap or from the page callback above.
       tab?.let { requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = it.position }
    }
}
