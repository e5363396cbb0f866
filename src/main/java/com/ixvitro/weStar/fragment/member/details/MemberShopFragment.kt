/*
 * Shows a member shop screen with a horizontal category strip above a ViewPager2 of product pages.
 * initView attaches the category adapter, asks for location permission, wires the back and orders
 * buttons and requests the store home data. The observer in createObserver fills the adapters and
 * builds the pages when that data arrives. The category strip and the pager stay in step in both
 * directions: a page change scrolls to and marks its category, and a category tap selects its
 * page. Once a location update carries a city, it is posted to the view model as a login address
 * and location updates stop.
 */
package com.ixvitro.weStar.fragment.member.details

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.CommodityClassicsAdapter
import com.ixvitro.weStar.adapter.RvMemberClassicsAdapter
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.databinding.FragmentMemberShopBinding
import com.ixvitro.weStar.fragment.member.MemberShopClassicsFragment
import com.ixvitro.weStar.fragment.member.MemberShopRecommendFragment
import com.ixvitro.weStar.impl.MyLocationListener
import com.ixvitro.weStar.pagerAdapter.MemberShopPagerAdapter
import com.ixvitro.weStar.parameters.LoginAddressPost
import com.ixvitro.weStar.presenter.MemberShopPresenter
import com.ixvitro.weStar.viewModel.MemberShopVM
import com.ixvitro.xinyue.widget.CenterLayoutManager
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class MemberShopFragment : BaseFragment<MemberShopVM, FragmentMemberShopBinding>(),
    OnItemClickListener {
    companion object {
        @JvmStatic
        fun newInstance(): MemberShopFragment {
            val args = Bundle()
            val fragment = MemberShopFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val memberShopVM: MemberShopVM by viewModels()
    private val myListener: MyLocationListener by lazy { MyLocationListener() }
    var mLocationClient: LocationClient? = null
    private val memberClassicsAdapter by lazy { RvMemberClassicsAdapter(mutableListOf()) }
    private val commodityClassicsAdapter by lazy { CommodityClassicsAdapter(mutableListOf()) }
    lateinit var centerLayoutManager: CenterLayoutManager//设置RecyclerView item居中
    /**
     * Last selected pager page, used as the starting position of the next category scroll.
     */
    private var indexPosition: Int = 0


    override fun layoutId(): Int = R.layout.fragment_member_shop

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.presenter = MemberShopPresenter()
        centerLayoutManager = CenterLayoutManager(requireContext(), 0, false)
        requireView().findViewById<RecyclerView>(R.id.rvType)
            .layoutManager = centerLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rvType).adapter = commodityClassicsAdapter
        // The fragment itself handles category taps, so they arrive in onItemClick below.
        commodityClassicsAdapter.setOnItemClickListener(this)
        requestLocation()
        onViewClick()
        // The result comes back through memberStoreData, which createObserver observes.
        memberShopVM.memberStoreHome()
    }

    private fun requestLocation() {
        XXPermissions.with(this)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                // The all flag is not checked, so the client starts even if only one of the two
                // location permissions was granted.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    //定位第一步
                    mLocationClient = LocationClient(App.context)
                    //定位第二步
                    mLocationClient!!.registerLocationListener(myListener)
                    //定位第三步
                    val option = LocationClientOption()
                    option.setIsNeedAddress(true)
                    option.setNeedNewVersionRgc(true) //获取详细地址信息
                    // Asks for periodic updates, so onReceiveCity can run repeatedly until the
                    // client is stopped below.
                    option.setScanSpan(10000)
                    mLocationClient!!.setLocOption(option)
                    //定位第四步
                    mLocationClient!!.start()
                    //定位第五步
                    myListener.setOnReceiveCity(object : MyLocationListener.LocationReceive {
                        override fun onReceiveCity(location: BDLocation) { //（结果回调接口)
                            // Fixes without a city are ignored and the client keeps running, so a
                            // later update can still supply one.
                            if (!TextUtils.isEmpty(location.city)) {
                                val post = LoginAddressPost(
                                    location.addrStr,
                                    location.adCode,
                                    location.district,
                                    location.city,
                                    location.province,
                                    location.street,
                                    location.longitude,
                                    location.latitude
                                )
                                memberShopVM.loginAddress(post)
                               // Stopping here ends the periodic updates after the first fix that
                               // carried a city.
                               mLocationClient!!.stop()
                            }
                        }
                    })
                }
            })
    }

    private fun onViewClick() {
        // One handler serves both buttons and dispatches on the clicked view's id.
        setOnclickNoRepeat(
            requireView().findViewById<ImageView>(R.id.imgBack),
            requireView().findViewById<ImageView>(R.id.imgOrders)
        ) {
            when (it.id) {
                R.id.imgBack -> nav().navigateUp()
                R.id.imgOrders -> nav().navigate(R.id.orderFragment, Bundle().apply {
                    putInt("type", 0)
                })
            }
        }
    }


    override fun createObserver() {
        memberShopVM.memberStoreData.observe(viewLifecycleOwner) {
            memberClassicsAdapter.setNewInstance(it.count)
            commodityClassicsAdapter.setNewInstance(it.navigation)
            val fragments = mutableListOf<BaseVmFragment<MemberShopVM>>()
            // Page 0 is the recommendation page built from recommend and hot. The loop starts at
            // 1, so navigation entry i maps to page i. For example, 4 navigation entries give 1
            // recommend page and 3 classics pages. With an empty navigation list only the
            // recommend page exists.
            fragments.add(MemberShopRecommendFragment.newInstance(it.recommend, it.hot))
            for (i in 1 until it.navigation.size) {
                fragments.add(MemberShopClassicsFragment.newInstance(it.navigation[i].title))
            }

            val pagerAdapter = MemberShopPagerAdapter(requireActivity(), fragments)
            requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = pagerAdapter
            //添加 页码 改变的监听
            requireView().findViewById<ViewPager2>(R.id.viewPager)
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Scrolls the category strip from the previously selected index to the new
                        // page, using the centering layout manager.
                        centerLayoutManager.smoothScrollToPosition(
                            requireView().findViewById<RecyclerView>(R.id.rvType),
                            RecyclerView.State(),
                            indexPosition,
                            position)
                        // The index is stored after the scroll so the next scroll starts from this
                        // page.
                        if (indexPosition != position) {
                            this@MemberShopFragment.indexPosition = position
                        }
                        // Passes the selected page index to the category adapter.
                        commodityClassicsAdapter.currentPosition = position
                    }
                })

        }
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only taps on the category text view react. The adapter position equals the page index,
        // and setCurrentItem then fires onPageSelected, which updates the strip.
        if (view.id == R.id.categoryTextView) {
            requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(position)

        }
    }

    override fun onDestroy() {
        // mLocationClient is still null if permission was never granted, so the safe calls skip
        // both steps.
        mLocationClient?.unRegisterLocationListener(myListener)
        mLocationClient?.stop()
        super.onDestroy()
    }

}
