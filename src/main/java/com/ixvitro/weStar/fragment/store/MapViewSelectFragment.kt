/*
 * Lets the user choose a delivery address on a Baidu map and hands the chosen address and
 * coordinates back through a shared event, then navigates up. initView asks for location
 * permissions, wires the shared geocoder to its listener and hooks up the search field and
 * buttons; initData then starts a location client that reports every 3000 ms. The first fix
 * centres and zooms the map, records the city and coordinates, and only then enables map taps.
 * Searches, map taps and POI taps all go through the one GeoCoder, whose callbacks move the marker
 * and rewrite tvLocation, while the latitude/longitude fields always hold the point that
 * tvComplete posts.
 */
package com.ixvitro.weStar.fragment.store

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCodeOption
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.LatAndLon
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.xinyue.dialog.NoticeDialogFragment

import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.hideSoftKeyboard
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * Implements the editor-action callback so the keyboard action on etLocation starts the same
 * geocode search as the search button.
 */
class MapViewSelectFragment : BaseVmFragment<BaseViewModel>(), TextView.OnEditorActionListener {

    /**
     * Address passed in under the "address" argument; when it is non-empty, the first location fix
     * leaves tvLocation alone.
     */
    private var mAddress: String? = null
    /**
     * Assigned in initData and used by setMapLocation and the location listener.
     */
    private lateinit var mBaiduMap: BaiduMap
    /**
     * The client reports repeatedly, so this flag limits camera centring, zoom, tap wiring and
     * city capture to the first fix.
     */
    private var isFirstLocate = true
    /**
     * Together with latitude, this is the point posted by tvComplete; it starts at 0.0 and is
     * updated by the first fix, setMapLocation and POI taps.
     */
    private var longitude = 0.0
    private var latitude = 0.0
    /**
     * Empty until a fix reports a city; because every string contains "", the search text is then
     * used unchanged.
     */
    private var mCity = ""

    /**
     * Lazy, so requireContext is first called in initData, once the fragment is attached.
     */
    private val mLocationClient by lazy { LocationClient(requireContext()) }
    private val mGeoCoder by lazy { GeoCoder.newInstance() }

    override fun layoutId(): Int = R.layout.map_view_select_fragment

    override fun initView(savedInstanceState: Bundle?) {

        XXPermissions.with(this).permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                    // Once permissions are granted, a non-cancelable dialog appears only when the
                    // GPS provider is off; confirming opens the system location settings.
                    if (!isGpsOpen()) {
                        NoticeDialogFragment.newInstance(
                            "为了更精确设置您的送/收货地址信息，须打开您的手机GPS权限！",
                            object : NoticeDialogFragment.NoticeListener {
                                override fun onCancelListener() {
                                    ToastUtils.showShort("无法设置位置信息")
                                }

                                override fun onConfirmListener() {
                                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                    mActivity.startActivity(intent);
                                }
                            }).apply {
                            setCancelable(false)
                        }.show(childFragmentManager, null)
                    }
                }

                // Denial only shows a toast; initData still starts the location client afterwards.
                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                    ToastUtils.showLong("授权失败，无法准确设置地址信息")
                }
            })

        // Registered before any geocode request can be sent, so every forward and reverse result
        // reaches geoCoderListener.
        mGeoCoder.setOnGetGeoCodeResultListener(geoCoderListener)

        requireView().findViewById<EditText>(R.id.etLocation).setOnEditorActionListener(this)

        onViewClick()
    }

    override fun initData() {
        // A missing argument or a null string skips this, leaving mAddress null so the first fix
        // fills tvLocation.
        arguments?.getString("address")?.let {
            mAddress = it
            requireView().findViewById<TextView>(R.id.tvLocation).text = mAddress
        }

        //获取地图控件引用
        val mMapView = requireView().findViewById<MapView>(R.id.mapView);
        // The BaiduMap handle comes from the MapView in the layout, so this must run after the
        // view exists.
        mBaiduMap = mMapView.map

        // 定位初始化
        val option = LocationClientOption()
        //可选，设置是否使用gps，默认false
        option.isOpenGps = true

        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.coorType = "bd09ll"

        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        option.setScanSpan(3000)

        //可选，是否需要地址信息，默认为不需要，即参数为false
        //如果开发者需要获得当前点的地址信息，此处必须为true
        option.setIsNeedAddress(true)

        mLocationClient.locOption = option
        val myListener = MyLocationListener()
        //注册监听函数
        mLocationClient.registerLocationListener(myListener)
        //开启定位
        mLocationClient.start()
        //开启定位图层
        mBaiduMap.isMyLocationEnabled = true
    }

    private fun onViewClick() {
        setOnclickNoRepeat(
            requireView().findViewById<TextView>(R.id.tvComplete),
            requireView().findViewById<TextView>(R.id.tvSearch)
        ) {
            // Both views share one debounced click handler, so it branches on the view id.
            when (it.id) {
                R.id.tvSearch -> {
                    doSearch()
                    hideSoftKeyboard(requireActivity())
                }

                R.id.tvComplete -> {
                    // The posted label is whatever tvLocation shows, whether it came from the
                    // argument, the first fix or a reverse geocode.
                    val address =
                        requireView().findViewById<TextView>(R.id.tvLocation).text.toString()
                            .trim()
                    if (TextUtils.isEmpty(address)) {
                        ToastUtils.showShort("获取位置信息失败，请退出重新获取")
                    } else {
                        // The same text fills both address fields of LatAndLon, together with the
                        // coordinates last stored in the fields.
                        eventViewModel.latAndLonEvent
                            .postValue(LatAndLon(address, address, latitude, longitude))
                        // postValue delivers asynchronously, so the observer receives the value
                        // after this navigation has started.
                        nav().navigateUp()
                    }
                }
            }
        }
    }

    private fun doSearch() {
        val address =
            requireView().findViewById<EditText>(R.id.etLocation).text.toString().trim()
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("请输入地理名称")
        } else {
            // Example: with mCity "A" and input "B", the query becomes "AB"; input that already
            // contains "A" is sent as is.
            val localAddress = if (!address.contains(mCity)) mCity + address else address
            mGeoCoder.geocode(GeoCodeOption().city(mCity).address(localAddress))
        }
    }

    override fun createObserver() {

    }

    /**
     * actionId is not checked, so any editor action on the field starts a search.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val address = v?.text.toString()
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("请输入地理名称")
        } else {
            val localAddress = if (!address.contains(mCity)) mCity + address else address
            mGeoCoder.geocode(GeoCodeOption().city(mCity).address(localAddress))
        }

        // Returning false leaves the action unconsumed, so the EditText's default handling still
        // runs.
        return false
    }

    private val mapClick = object :
        BaiduMap.OnMapClickListener {
        // The marker and camera move at once; the address text changes only when the
        // reverse-geocode result arrives.
        override fun onMapClick(mapPoi: LatLng?) {
            mapPoi?.let {
                setMapLocation(mapPoi.latitude, mapPoi.longitude)
                mGeoCoder.apply {
                    reverseGeoCode(
                        ReverseGeoCodeOption().location(mapPoi).pageNum(0).pageSize(1)
                    )
                }
            }
        }

        // Only the stored coordinates change here; the marker and camera stay put, and only
        // tvLocation is updated by the reverse result.
        override fun onMapPoiClick(poi: MapPoi?) {
            poi?.let {
                latitude = it.position.latitude
                longitude = it.position.longitude
                val pt = LatLng(latitude, longitude)
                mGeoCoder.apply {
                    reverseGeoCode(
                        ReverseGeoCodeOption().location(pt).pageNum(0).pageSize(1)
                    )
                }
            }
        }
    }

    private val geoCoderListener: OnGetGeoCoderResultListener = object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(result: GeoCodeResult?) {
                // A null result or location ends with a toast, and the marker and stored
                // coordinates stay unchanged.
                if (result?.location == null) {
                    ToastUtils.showShort("获取地理信息失败")
                    return
                }
                result?.let {
                    val latLng = LatLng(result.location.latitude, result.location.longitude)
                    // The forward result is reverse-geocoded again so tvLocation shows the full
                    // structured address, not the typed text.
                    mGeoCoder.apply {
                        reverseGeoCode(
                            ReverseGeoCodeOption().location(latLng).pageNum(0).pageSize(1)
                        )
                    }
                    setMapLocation(result.location.latitude, result.location.longitude)
                }
            }

            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                if (result?.addressDetail == null) {
                    ToastUtils.showShort("获取地理信息失败")
                    return
                }
                // The text joins the city, district, town, street and number with the semantic
                // description; empty parts simply add nothing.
                val address = result.addressDetail
                requireView().findViewById<TextView>(R.id.tvLocation).apply {
                    visibility = View.VISIBLE
                    text =
                        "${address.city}${address.district}${address.town}${address.street}${address.streetNumber}${result.sematicDescription}"
                }
            }
        }

    /**
     * Stores the coordinates first, so a later tvComplete posts this point, then animates the
     * camera to it and draws the single selection marker.
     */
    private fun setMapLocation(sourceLatitude: Double, sourceLongitude: Double): Overlay {
        latitude = sourceLatitude
        longitude = sourceLongitude
        val ll = LatLng(latitude, longitude)
        val update = MapStatusUpdateFactory.newLatLng(ll)
        mBaiduMap.animateMapStatus(update)
        // Clearing all overlays before adding the new marker keeps exactly one marker on the map.
        mBaiduMap.clear()
        val point = LatLng(sourceLatitude, sourceLongitude)
        //定义两种不同状态下的Marker图标
        val bitmap1 =
            BitmapFactory.decodeResource(this.resources, R.mipmap.location_map1)
        val bitmap2 =
            BitmapFactory.decodeResource(this.resources, R.mipmap.location_map2)
        val one = BitmapDescriptorFactory.fromBitmap(bitmap1)
        val two = BitmapDescriptorFactory.fromBitmap(bitmap2)

        // Two descriptors are given through icons, so the marker shows the two bitmaps as frames
        // in turn.
        val list = ArrayList<BitmapDescriptor>()
        list.add(one)
        list.add(two)
        val options =
            MarkerOptions().position(point).icons(list)
        return mBaiduMap.addOverlay(options)
    }

    /**
     * An inner class, so it can read and write the fragment's fields and call requireView.
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            if (location == null || mBaiduMap == null) {
                return
            }
            // The my-location layer is updated on every report, not only the first.
            val locData =
                MyLocationData.Builder()
                    .accuracy(location.radius)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(location.direction).latitude(location.latitude)
                    .longitude(location.longitude).build()
            mBaiduMap?.setMyLocationData(locData)
            if (isFirstLocate) {
                isFirstLocate = false
                val ll = LatLng(location.latitude, location.longitude)
                val update = MapStatusUpdateFactory.newLatLng(ll)
                mBaiduMap.animateMapStatus(update)
                //设置初始地图缩放比例
                mBaiduMap?.setMapStatus(
                    MapStatusUpdateFactory.newMapStatus(
                        MapStatus.Builder().zoom(16f).build()
                    )
                )
                // Map taps are ignored until this first fix arrives, because the click listener is
                // attached only here.
                mBaiduMap?.setOnMapClickListener(mapClick)
                latitude = location.latitude
                longitude = location.longitude
                // A fix without a city keeps the previous value, which starts empty.
                if(!TextUtils.isEmpty(location.city)){
                    mCity = location.city
                }
                // This fill uses the fix's address components only, without the semantic
                // description the reverse geocoder appends.
                if(TextUtils.isEmpty(mAddress)){
                    val address = location.address
                    requireView().findViewById<TextView>(R.id.tvLocation).text =
                        "${address.city}${address.district}${address.town}${address.street}${address.streetNumber}"
                }
            }
        }
    }

    /**
     * 判断GPS是否开启
     * @return true 表示开启
     */
    fun isGpsOpen(): Boolean {
        // Only the GPS provider decides the result; a device with only network location enabled
        // still gets the prompt.
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE)
                as LocationManager
        // 通过GPS卫星定位，定位级别可以精确到街（通过24颗卫星定位，在室外和空旷的地方定位准确、速度快）
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // 网络定位的状态只被查询，不参与结果
        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (gps) {
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // MapView needs the host's lifecycle forwarded to it, resuming after the fragment resumes.
        requireView().findViewById<MapView>(R.id.mapView)?.onResume()
    }

    override fun onPause() {
        // The map pauses before the fragment does, the reverse of the order used in onResume.
        requireView().findViewById<MapView>(R.id.mapView)?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // 关闭定位图层
        mBaiduMap?.isMyLocationEnabled = false
        // view? is used here, so a missing view skips the MapView teardown instead of throwing.
        view?.findViewById<MapView>(R.id.mapView)?.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Location updates stop and the geocoder is released only when the fragment itself is
        // destroyed, not when its view is.
        mLocationClient?.stop()
        mGeoCoder.destroy()
        super.onDestroy()
    }
}
