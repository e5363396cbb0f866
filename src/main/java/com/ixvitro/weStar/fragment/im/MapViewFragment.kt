/*
 * Shows the device's position on a map, refreshes it from a repeating location client, and returns
 * the last fix to the previous screen when the user sends it. initView takes the map from the
 * layout and wires the buttons, and initData then sets up the location layer and starts the
 * client. Each fix that reaches MyLocationListener updates the location dot, the stored latitude,
 * longitude, address and building name, and the marker that showMap draws. The send button packs
 * the stored fields into a LocationInfo, posts it on the shared event view model and navigates up.
 * onDestroyView unregisters the listener and stops the client.
 */
package com.ixvitro.weStar.fragment.im

import android.os.Bundle
import android.view.ViewGroup
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.LocationInfo
import com.ixvitro.weStar.eventViewModel
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class MapViewFragment : BaseVmFragment<BaseViewModel>() {
    private var baiduMap: BaiduMap? = null

    /**
     * Holds the last fix; it stays at 0.0 and empty strings until the first callback, so sending
     * before any fix posts these defaults.
     */
    private var mLatitude = 0.0
    private var mLongitude = 0.0
    private var mAddress = ""
    private var mBuildingName = ""
    private var mLocClient: LocationClient? = null
    private val mLocListener = MyLocationListener()
    /**
     * Cleared on the first fix, so the listener's own recentring happens only once, while showMap
     * still moves the camera on every fix.
     */
    private var isFirstLocate = true

    override fun initView(savedInstanceState: Bundle?) {

        baiduMap = requireView().findViewById<MapView>(R.id.mapView).map
        // Starting zoom until the first fix arrives; showMap then zooms to 17.
        baiduMap?.setMapStatus(MapStatusUpdateFactory.zoomTo(15f))
        requireView().findViewById<ViewGroup>(R.id.mapView).isLongClickable = true
        onViewClick()
    }


    private fun onViewClick() {
        setOnclickNoRepeat(
            requireView().findViewById(R.id.imgBack),
            requireView().findViewById(R.id.tvSend),
        ) {
            when (it.id) {
                R.id.imgBack -> {
                    nav().navigateUp()
                }

                R.id.tvSend -> {
                    val locationInfo = LocationInfo(
                        mLatitude,
                        mLongitude,
                        mAddress,
                        mBuildingName,
                    )
                    // postValue queues the value for the main thread, and observers of
                    // eventViewModel.locationInfo receive it while this screen is popped.
                    eventViewModel.locationInfo.postValue(locationInfo)
                    nav().navigateUp()
                }
            }
        }
    }

    override fun initData() {
        // Needs baiduMap from initView, since the !! below throws if it is null. The configuration
        // uses NORMAL mode, turns direction on and passes null for the marker.
        super.initData()
        //配置百度地图
        baiduMap!!.setMyLocationConfiguration(
            MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL,
                true,
                null
            )
        )
        // 开始定位
        showMapWithLocationClient()

    }

    override fun createObserver() {

    }

    override fun onResume() {
        super.onResume()
        // The MapView is handed the fragment's resume and pause so it follows the screen's
        // lifecycle.
        requireView().findViewById<MapView>(R.id.mapView).onResume()

    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<MapView>(R.id.mapView).onPause()
    }

    private fun showMapWithLocationClient() {
        // A new client is made on each call, and the listener is registered before start so the
        // first fix is delivered to it.
        mLocClient = LocationClient(requireContext())
        mLocClient?.registerLocationListener(mLocListener)

        //定位配置
        val option = LocationClientOption()

        //可选，设置坐标类型，默认百度经纬度坐标
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标;
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setOpenGps(true)
        // Fixes come back as gcj02, which is why showMap converts from COMMON before it places the
        // marker.
        option.setCoorType("gcj02")


        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        option.setScanSpan(30000)

        //可选，设置定位同时是否需要返回地址描述
        option.setAddrType("all")

        //可选，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.setIgnoreKillProcess(true)

        // With the 30000 ms scan span set above, the listener keeps firing about every 30 seconds
        // until onDestroyView stops the client.
        mLocClient?.setLocOption(option)
        if (!mLocClient!!.isStarted()) {
            // 开启定位
            mLocClient?.start()
        }
    }

    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(bdLocation: BDLocation?) {
            //MapView 销毁后不在处理新接收的位置
            if (null == bdLocation || null == view?.findViewById<MapView>(R.id.mapView)) return
            val ll = LatLng(bdLocation.latitude, bdLocation.longitude)

            if (isFirstLocate) {
                isFirstLocate = false
                baiduMap?.animateMapStatus(MapStatusUpdateFactory.newLatLng(ll))
            }
            // radius and direction feed the accuracy circle and the heading of the location dot.
            val locData = MyLocationData.Builder()
                .accuracy(bdLocation.radius)
                .direction(bdLocation.direction)
                .latitude(bdLocation.latitude)
                .longitude(bdLocation.longitude).build()
            baiduMap?.setMyLocationData(locData)

            mLatitude = bdLocation.latitude
            mLongitude = bdLocation.longitude
            // A missing address or building name is stored as an empty string, so LocationInfo
            // never receives null.
            mAddress = bdLocation.addrStr ?: ""
            mBuildingName = bdLocation.buildingName ?: ""

            // Redraws the marker on every fix, so both the marker and the camera follow the
            // device.
            showMap(mLatitude, mLongitude)
        }
    }

    /**
     * 显示地图
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    fun showMap(latitude: Double, longitude: Double) {
        val latLng = LatLng(latitude, longitude)
        // The converter turns the COMMON (gcj02) point into the map's own coordinates before the
        // marker is placed.
        val converter = CoordinateConverter()
        converter.coord(latLng)
        converter.from(CoordinateConverter.CoordType.COMMON)
        val desLatLng: LatLng = converter.convert()
        val option = MarkerOptions().position(desLatLng)
            .icon(BitmapDescriptorFactory.fromResource(com.hyphenate.easecallkit.R.drawable.ease_icon_marka)) //图标
            .zIndex(4) //层级
            .draggable(true) //是否允许拖拽
        //添加地图标记
        baiduMap!!.clear()
        // clear removes all overlays first, so each call leaves only this one marker.
        baiduMap!!.addOverlay(option)
        // Zooms to 17 on every fix, replacing the 15 set in initView.
        val mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(desLatLng, 17f)
        baiduMap!!.animateMapStatus(mapStatusUpdate)
    }

    override fun onDestroyView() {
        // The listener is unregistered before the client stops, so later fixes no longer reach it
        // once the view is being torn down.
        mLocClient?.unRegisterLocationListener(mLocListener)
        mLocClient?.stop()
        requireView().findViewById<MapView>(R.id.mapView).onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        view?.findViewById<MapView>(R.id.mapView)?.onDestroy()
    }

    override fun layoutId() = R.layout.fragment_map_view
}
