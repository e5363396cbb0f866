/*
 * Shows an order's shipping trace, a product icon and the user's own position on a Baidu map.
 * initView requests location permissions, wires the list and the map, starts a LocationClient
 * whose fixes reach MyLocationListener, and calls queryLogistics. The reply arrives through
 * logisticsData in createObserver, which fills the binding and the adapter and stores the tracking
 * number that the copy button places on the clipboard. The MapView receives the fragment's resume,
 * pause and destroy calls. The location client is unregistered and stopped in onDestroyView.
 */
package com.ixvitro.weStar.fragment.personalCenter

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.personal.LogisticsAdapter
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.bean.LogisticsItem
import com.ixvitro.weStar.databinding.FragmentCheckLogisticsBinding
import com.ixvitro.weStar.viewModel.PersonalMineVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class CheckLogisticsFragment : BaseFragment<PersonalMineVM, FragmentCheckLogisticsBinding>() {

    private val personalCenterVM by viewModels<PersonalMineVM>()

    private lateinit var mBaiduMap: BaiduMap
    /**
     * Only the first location fix recentres the map, and later fixes just move the marker.
     */
    private var isFirstLocate = true
    private val locationListener = MyLocationListener()

    private val logisticsAdapter by lazy { LogisticsAdapter(mutableListOf()) }

    override fun layoutId(): Int {
        return R.layout.fragment_check_logistics
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The grant callback is empty, and the rest of initView goes on without waiting for the
        // user's answer.
        XXPermissions.with(this)
            .permission("android.permission.ACCESS_FINE_LOCATION")
            .permission("android.permission.ACCESS_COARSE_LOCATION")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {}
            })

        // getString with a default returns that default for a missing key, so these values are
        // null only when there are no arguments at all.
        val orderNum = arguments?.getString("orderNum", "")
        val gid = arguments?.getString("gid", "")
        mDatabind.icon = arguments?.getString("icon", "")

        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(10F),0))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = logisticsAdapter

        // The map is kept in a field because the listener uses it after initView returns.
        mBaiduMap = requireView().findViewById<MapView>(R.id.mapView).map

        //开启定位图层
        mBaiduMap.isMyLocationEnabled = true

        //定位初始化
        mLocationClient.registerLocationListener(locationListener) //注册监听函数
        // The client starts only after the listener is registered, so the first fix is delivered
        // to locationListener.
        mLocationClient.start()

        onViewClick()

        // The query is sent only when both values were read, and otherwise the list stays empty.
        if (orderNum != null && gid != null) {
            personalCenterVM.queryLogistics(orderNum, gid)
        }
    }

    /**
     * The client is lazy so that it is built on first use in initView, when requireContext is
     * valid, rather than at construction.
     */
    private val mLocationClient: LocationClient by lazy {
        LocationClient(requireContext())
    }

    override fun createObserver() {
        personalCenterVM.logisticsData.observe(viewLifecycleOwner) {
            mDatabind.info = it.info

            // lastInfo takes the message of the list's final element, which is index 2 when there
            // are three entries.
            if (it.list != null && it.list.size > 0) {
                mDatabind.lastInfo = it.list[it.list.size - 1].message

                // This is set only for a non-empty list, so tapping copy before that puts the
                // initial empty value on the clipboard.
                logisticsNo = it.info.no

                logisticsAdapter.setNewInstance(it.list as MutableList<LogisticsItem>?)
            }

        }
    }

    private var logisticsNo = ""

    /**
     * The listener is an inner class so it can read isFirstLocate and mBaiduMap from the enclosing
     * fragment.
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            location?.let {
                // Fixes that arrive after the view is gone are dropped rather than drawn on a
                // detached map.
                if (view?.findViewById<MapView>(R.id.mapView) == null) return
                val latLng = LatLng(it.latitude, it.longitude)
                //如果是第一次就定位到当前位置
                if (isFirstLocate) {
                    isFirstLocate = false
                    //创建要到达的地理坐标
                    val mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng)
                    //修改BaiduMap地图中心点坐标的位置
                    mBaiduMap.animateMapStatus(mapStatusUpdate)
                }
                //将当前定位图标标注到地图上
                val locationData = MyLocationData.Builder()
                    .accuracy(it.radius) //定位的精准度
                    .direction(it.direction) //方向
                    .latitude(it.latitude) //纬度
                    .longitude(it.longitude) //经度
                    .build()
                // Each fix redraws the position marker with its accuracy radius and heading.
                mBaiduMap.setMyLocationData(locationData)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards the fragment's resume so the map view follows its lifecycle, and onPause below
        // does the same for pause.
        requireView().findViewById<MapView>(R.id.mapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<MapView>(R.id.mapView).onPause()
    }

    override fun onDestroyView() {
        // The listener is unregistered before the client is stopped, so no further fixes reach it
        // once the view is torn down.
        mLocationClient.unRegisterLocationListener(locationListener)
        mLocationClient.stop()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The safe calls skip the map destroy when no view remains.
        view?.findViewById<MapView>(R.id.mapView)?.onDestroy()
        super.onDestroy()
    }

    private fun onViewClick() {
        setOnclickNoRepeat(
            requireView().findViewById<ImageView>(R.id.imgBack),
            requireView().findViewById<TextView>(R.id.tvCopy)
        ) {
            when (it.id) {
                R.id.imgBack -> nav(this).navigateUp()
                R.id.tvCopy -> {
                    // The system clipboard receives the tracking number saved in createObserver.
                    val clipboard: ClipboardManager =
                        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager


                    clipboard.setText(logisticsNo)

                    ToastUtils.showShort("复制成功")
                }
            }
        }
    }

}
