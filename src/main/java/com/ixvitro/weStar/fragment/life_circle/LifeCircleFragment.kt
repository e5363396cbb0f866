/*
 * Hosts the life-circle screen: a two-page ViewPager2 switched by swipes or by the two tab labels,
 * plus an add button that opens the release page. initData first offers to open the system
 * location settings when GPS is off. It then requests location permissions and starts a Baidu
 * LocationClient. The first fix that carries an adCode is passed to friendTopic on the view model,
 * and scanning stops. stopLocate tears the client down before each new one is made and when the
 * view is destroyed, so at most one client holds the shared listener.
 */
package com.ixvitro.weStar.fragment.life_circle

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.databinding.FragmentLifeCircleBinding
import com.ixvitro.weStar.dialog.ConfirmDialogFragment
import com.ixvitro.weStar.impl.MyLocationListener
import com.ixvitro.weStar.pagerAdapter.LifeCirclePagerAdapter
import com.ixvitro.weStar.utils.checkGPSIsOpen
import com.ixvitro.weStar.viewModel.LifeCircleViewModel
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class LifeCircleFragment : BaseFragment<LifeCircleViewModel, FragmentLifeCircleBinding>() {

    private val lifeCircleVm by viewModels<LifeCircleViewModel>()
    /**
     * Request code for the settings screen. The screen is started on the host activity, so any
     * result arrives there rather than in this fragment.
     */
    private val REQUESTCODE_GPS = 100
    private lateinit var mAdVideoFragment: AdVideoFragment

    /**
     * Page order matters: index 0 is the list and index 1 the ad video, matching the tab clicks
     * and the type written in onPageSelected.
     */
    private val fragments = arrayListOf<BaseVmFragment<LifeCircleViewModel>>()
    var mLocationClient: LocationClient? = null
    private val myListener by lazy { MyLocationListener() }

    override fun layoutId(): Int {
        return R.layout.fragment_life_circle
    }

    companion object {
        @JvmStatic
        fun newInstance(): LifeCircleFragment {
            val args = Bundle()
            val fragment = LifeCircleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Cleared first because the fields survive view recreation while initView runs again;
        // without it the pages would be appended twice.
        fragments.clear()
        fragments.add(LifeCircleListFragment.newInstance(0L))
        mAdVideoFragment = AdVideoFragment.newInstance()
        fragments.add(mAdVideoFragment)
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = LifeCirclePagerAdapter(requireActivity(), fragments)
        requireView().findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the binding's type equal to the page index, 0 or 1, whether the page
                // changed by swipe or by a tab click.
                mDatabind.type = position
            }
        })
        onViewClick()
    }

    override fun initData() {
        super.initData()
        // The dialog does not wait for an answer; initLocate below runs whether or not GPS is on.
        if (!checkGPSIsOpen()) {
            ConfirmDialogFragment.newInstance("取消", "确认", "为了向您提供生活圈服务，建议前往设置打开GPS！",
                    object : ConfirmDialogFragment.OnConfirmClick {
                        override fun setOnConfirmClick() {
                            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            mActivity.startActivityForResult(intent, REQUESTCODE_GPS)
                        }
                    }).show(childFragmentManager,null)
        }
        initLocate()
    }

    private fun onViewClick() {
        setOnclickNoRepeat(requireView().findViewById<TextView>(R.id.tvCircleLife),
                requireView().findViewById<TextView>(R.id.tvVideo),
                requireView().findViewById<ImageView>(R.id.imgAdd)) {
            when (it.id) {
                R.id.tvCircleLife -> {
                    requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 0
                }
                R.id.tvVideo -> {
                    requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
                }
                R.id.imgAdd -> {
                    nav().navigate(R.id.lifeCircleReleaseFragment, Bundle().apply {
                        putInt("release",1)
                    })
                }
            }
        }
    }

    override fun createObserver() {
        lifeCircleVm.topicList.observe(viewLifecycleOwner){
        }
    }

    private fun initLocate(){
        XXPermissions.with(this).permission(Permission.ACCESS_COARSE_LOCATION).permission(Permission.ACCESS_FINE_LOCATION).request(object : OnPermissionCallback {
            // Runs even when all is false, so coarse location alone is enough to start locating.
            override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                // Releases any earlier client so a repeated grant cannot leave two clients
                // running.
                stopLocate()
                mLocationClient = LocationClient(App.context)
                mLocationClient!!.registerLocationListener(myListener)
                val option = LocationClientOption()
                option.setIsNeedAddress(true)
                option.isNeedNewVersionRgc = true
                // Asks for a fix every 5000 ms, so updates keep arriving until stop is called.
                option.setScanSpan(5000)
                mLocationClient!!.locOption = option
                mLocationClient!!.start()
                myListener.setOnReceiveCity(object : MyLocationListener.LocationReceive {
                    override fun onReceiveCity(location: BDLocation) {
                        // Fixes without an adCode are ignored and the periodic scan continues. The
                        // stop below leaves the listener registered until stopLocate unregisters
                        // it.
                        if (!TextUtils.isEmpty(location.adCode)) {
                            lifeCircleVm.friendTopic(location.adCode)
                            //关闭定位
                            mLocationClient?.stop()
                        }
                    }
                })
            }
        })
    }

    private fun stopLocate() {
        mLocationClient?.unRegisterLocationListener(myListener)
        mLocationClient?.stop()
        mLocationClient = null
    }

    /**
     * Unregisters and stops the client before the view goes, so the listener no longer receives
     * fixes.
     */
    override fun onDestroyView() {
        stopLocate()
        super.onDestroyView()
    }
}
