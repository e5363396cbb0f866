/*
 * Edits a merchant's store profile: the form starts from a StoreInfo passed as the "store"
 * argument or from an empty one, and is shown through data binding. All edits go into the shared
 * storeInfo: tab clicks, time and type dialogs, image uploads and the location chosen on the map
 * screen. After each change storeInfo is re-assigned to the binding so the layout redraws. Images
 * flow from openImages through onActivityResult to COSUpload, and pendingRequestCode picks which
 * field gets the returned URL. A Baidu LocationClient started in initData shows the live position
 * until a chosen location arrives through latAndLonEvent. Submit validates the form, calls
 * CloudShopVM.storeEdit and reacts to commitResult by refreshing other screens and navigating
 * back.
 */
package com.ixvitro.weStar.fragment.store

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.ToastUtils
import com.bugrui.cameralibrary.CameraCompress
import com.bugrui.cameralibrary.CameraCrop
import com.bugrui.cameralibrary.CameraTheme
import com.bugrui.cameralibrary.openGallery
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.StoreInfo
import com.ixvitro.weStar.databinding.FragmentStoreManagementBinding
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.viewModel.CloudShopVM
import com.ixvitro.xinyue.bean.Tags
import com.ixvitro.xinyue.eventModel
import com.ixvitro.weStar.dialog.MerchantTypeDialogFragment
import com.ixvitro.weStar.dialog.TimePickerDialogFragment
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.callback.UploadCallBack
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.GlideEngine
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import me.hgj.jetpackmvvm.util.COSUpload

/**
 * 店铺管理页面
 */
class StoreManagementFragment :
    BaseVmDbFragment<CloudShopVM, FragmentStoreManagementBinding>() {

    /**
     * A fragment-scoped view model; storeEdit is called and commitResult is observed on this same
     * instance, so the submit result comes back to this fragment.
     */
    private val cloudShopVm: CloudShopVM by viewModels()

    //百度地图
    private val mLocationClient by lazy { LocationClient(requireContext()) }
    /**
     * Taken from the layout's MapView in initView; marker overlays and my-location data are
     * written through it.
     */
    private lateinit var mBaiduMap: BaiduMap
    /**
     * The one mutable model the whole form edits; every change is followed by re-assigning it to
     * the binding's store variable.
     */
    var storeInfo = StoreInfo()//商家数据
    /**
     * Required at submit only when sale is 1; copied into industry and industryName only at
     * submit.
     */
    var mTag: Tags? = null//商家类别

    /**
     * Set just before the gallery opens, compared in onActivityResult and read again when the
     * upload succeeds, so its value at that moment decides whether the URL becomes the logo or the
     * store photo.
     */
    var pendingRequestCode: Int = 0
    /**
     * Logo requests (100) end up in storeInfo.avatar.
     */
    private val REQUESTCODE_LOGO = 100//logo
    /**
     * Store photo requests (200) end up in storeInfo.exhibition and hide the imgUpload prompt.
     */
    private val REQUESTCODE_STORE = 200
    /**
     * Only the first fix recentres the map and adds a marker; later fixes just move the
     * my-location dot.
     */
    private var isFirstLocate = true //是否首次定位

    override fun layoutId() = R.layout.fragment_store_management

    override fun initView(savedInstanceState: Bundle?) {
        // Without a "store" argument (a store not set up yet) the form starts from an empty store.
        arguments?.getSerializable("store")?.let {
            storeInfo = it as StoreInfo
            // An industry above 0 counts as already chosen: industry 3 becomes Tags(3,
            // industryName, false), so a sale 1 store passes the category check without opening
            // the dialog again.
            if (storeInfo.industry > 0) {
                mTag = Tags(storeInfo.industry, storeInfo.industryName, false)
            }
            mDatabind.apply {
                store = storeInfo
            }
        }
        // The MapView is looked up again on each use rather than held in a field; only its
        // BaiduMap is kept.
        mBaiduMap = requireView().findViewById<MapView>(R.id.mapView).map
        // Drops the MapView's child at index 1 and hides the zoom buttons.
        requireView().findViewById<MapView>(R.id.mapView).removeViewAt(1)
        requireView().findViewById<MapView>(R.id.mapView).showZoomControls(false)
        // Click binding uses requireView, so it has to run here after the view exists.
        onViewClick()
    }

    /**
     * 拍照返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The superclass sees every result first; only matching successful ones are then handed to
        // COSUpload with the "android/verify" path.
        super.onActivityResult(requestCode, resultCode, data)
        // Only results carrying the current pendingRequestCode are uploaded. Results for other request
        // codes fall through to the superclass only.
        if (resultCode == Activity.RESULT_OK && requestCode == pendingRequestCode) {
            //处理相机/相册返回的图片
            COSUpload.onActivityResult(data, "android/verify", cosUploadCallBack)
        }
    }

    /**
     * 声明一个cos图片上传结果回调
     */
    private val cosUploadCallBack = object : UploadCallBack {
        // Each callback switches to the UI thread with runOnUiThread before it touches the loading
        // dialog or views.
        override fun onUploadStart() {
            mActivity.runOnUiThread {
                showLoadingExt("图处上传中")
            }
        }

        // A pendingRequestCode other than 100 or 200, such as the initial 0, leaves storeInfo
        // unchanged but still dismisses the loading dialog.
        override fun onUploadSuccess(url: String) {
            mActivity.runOnUiThread {
                if (pendingRequestCode == REQUESTCODE_STORE) {
                    storeInfo.exhibition = url
                    requireView().findViewById<TextView>(R.id.imgUpload).visibility = View.INVISIBLE
                    mDatabind.apply {
                        store = storeInfo
                    }
                } else if (pendingRequestCode == REQUESTCODE_LOGO) {//上传logo
                    storeInfo.avatar = url
                    mDatabind.apply {
                        store = storeInfo
                    }
                }
                dismissLoadingExt()
            }
        }

        // Progress is ignored; the loading text stays fixed until success or failure.
        override fun onUploadProgress(progress: Long, total: Long) {

        }

        // storeInfo is left unchanged on failure, so any earlier image URL stays in place.
        override fun onUploadFail(result: String) {
            mActivity.runOnUiThread {
                dismissLoadingExt()
                ToastUtils.showShort(result)
            }
        }
    }

    /*
    绑定点击事件
     */
    private fun onViewClick() {
        // One shared handler serves all fourteen views and branches on the clicked view's id.
        setOnclickNoRepeat(
            requireView().findViewById<TextView>(R.id.tvTitle),
            requireView().findViewById<TextView>(R.id.tvNoBusiness),
            requireView().findViewById<TextView>(R.id.tvBusiness),
            requireView().findViewById<TextView>(R.id.tvRetail),
            requireView().findViewById<TextView>(R.id.tvTakeOut),
            requireView().findViewById<TextView>(R.id.tvMerchantType),
            requireView().findViewById<TextView>(R.id.tvLocationSelect),
            requireView().findViewById<ImageView>(R.id.imgStore),
            requireView().findViewById<ImageView>(R.id.imgLogo),
            requireView().findViewById<TextView>(R.id.tvAddPhone),
            requireView().findViewById<TextView>(R.id.tvAddTime),
            requireView().findViewById<TextView>(R.id.tvStartTime),
            requireView().findViewById<TextView>(R.id.tvEndTime),
            requireView().findViewById<Button>(R.id.btnCommit)
        ) {
                when (it.id) {
                    R.id.imgLogo -> {
                        pendingRequestCode = REQUESTCODE_LOGO
                        openImages()
                    }
                    R.id.imgStore -> {
                        pendingRequestCode = REQUESTCODE_STORE
                        openImages()
                    }
                    // Status 1 is set by tvNoBusiness and 2 by tvBusiness; rebinding lets the
                    // layout show which one is selected.
                    R.id.tvNoBusiness -> {
                        storeInfo.status = 1
                        mDatabind.apply {
                            store = storeInfo
                        }
                    }
                    R.id.tvBusiness -> {
                        storeInfo.status = 2
                        mDatabind.apply {
                            store = storeInfo
                        }
                    }
                    // tvRetail sets sale to 2 and tvTakeOut to 1; only sale 1 makes the merchant
                    // type mandatory at submit.
                    R.id.tvRetail -> {
                        storeInfo.sale = 2
                        mDatabind.apply {
                            store = storeInfo
                        }
                    }
                    R.id.tvTakeOut -> {
                        storeInfo.sale = 1
                        mDatabind.apply {
                            store = storeInfo
                        }
                    }
                    // Only reveals the field; submit reads etPhone either way, so an empty phone
                    // still blocks submission.
                    R.id.tvAddPhone -> {
                        requireView().findViewById<EditText>(R.id.etPhone).visibility = View.VISIBLE
                    }
                    R.id.tvAddTime -> {
                        requireView().findViewById<LinearLayout>(R.id.llTime).visibility =
                            View.VISIBLE
                    }
                    // The picked time goes into storeInfo and the TextView; at submit the TextView
                    // text is written back into startTime, so the TextView is what gets saved.
                    R.id.tvStartTime -> {
                        TimePickerDialogFragment.newInstance(
                            "请选择开始时间",
                            object : TimePickerDialogFragment.OnTimeSelect {
                                override fun setOnTimeSelect(timeStr: String) {
                                    storeInfo.startTime = timeStr
                                    requireView().findViewById<TextView>(R.id.tvStartTime)
                                        .text = timeStr
                                }
                            }).show(childFragmentManager, null)
                    }
                    R.id.tvEndTime -> {
                        TimePickerDialogFragment.newInstance(
                            "请选择结束时间",
                            object : TimePickerDialogFragment.OnTimeSelect {
                                override fun setOnTimeSelect(timeStr: String) {
                                    storeInfo.endTime = timeStr
                                    requireView().findViewById<TextView>(R.id.tvEndTime)
                                        .text = timeStr
                                }
                            }).show(childFragmentManager, null)
                    }
                    // Only mTag and the label change here; storeInfo.industry is updated when the
                    // form is submitted.
                    R.id.tvMerchantType -> {
                        MerchantTypeDialogFragment
                            .newInstance(object :
                                MerchantTypeDialogFragment.OnTypeSelect {
                                override fun setOnTypeSelect(tag: Tags) {
                                    requireView().findViewById<TextView>(R.id.tvMerchantType).text =
                                        tag.name
                                    mTag = tag
                                }
                            }).show(childFragmentManager, null)
                    }
                    // Passes the current address, if there is one, to the map screen; the chosen
                    // point comes back through latAndLonEvent in createObserver.
                    R.id.tvLocationSelect -> {
                        nav().navigate(R.id.navigation_map, Bundle().apply {
                            if (!TextUtils.isEmpty(storeInfo.address)) {
                                putString("address", storeInfo.address)
                            }
                        })
                    }
                    // Goes back without saving; edits held in storeInfo are not submitted.
                    R.id.tvTitle -> {
                        nav().navigateUp()
                    }
                    // Checks run in order: name, category when sale is 1, address and coordinates,
                    // store photo, phone. The first failure shows a toast and stops. For example,
                    // a named retail store (sale 2) with no tag skips the category check but stops
                    // on location if lat is still 0.0.
                    R.id.btnCommit -> {
                        val nike =
                            requireView().findViewById<EditText>(R.id.etMerchantName).text.toString()
                        val phone = requireView().findViewById<EditText>(R.id.etPhone).text.toString()
                        val startTime =
                            requireView().findViewById<TextView>(R.id.tvStartTime).text.toString()
                        val endTime = requireView().findViewById<TextView>(R.id.tvEndTime).text.toString()
                        val introduce =
                            requireView().findViewById<EditText>(R.id.etIntroduce).text.toString()
                        val run = requireView().findViewById<EditText>(R.id.etRun).text.toString()
                        val pack = requireView().findViewById<EditText>(R.id.etPack).text.toString()
                        val express =
                            requireView().findViewById<EditText>(R.id.etExpress).text.toString()
                        val address =
                            requireView().findViewById<EditText>(R.id.etAddress).text.toString()
                        if (TextUtils.isEmpty(nike)) {
                            ToastUtils.showShort("请输入商家名称")
                            return@setOnclickNoRepeat
                        }
                        if (storeInfo.sale == 1 && mTag == null) {
                            ToastUtils.showShort("请选择商家类别")
                            return@setOnclickNoRepeat
                        }
                        // A latitude or longitude of exactly 0.0 is treated as no location chosen.
                        if (TextUtils.isEmpty(address) || storeInfo.lat == 0.0 || storeInfo.lng == 0.0) {
                            ToastUtils.showShort("请选择商家位置")
                            return@setOnclickNoRepeat
                        }
                        if (TextUtils.isEmpty(storeInfo.exhibition)) {
                            ToastUtils.showShort("请上传商家照片")
                            return@setOnclickNoRepeat
                        }
                        if (TextUtils.isEmpty(phone)) {
                            ToastUtils.showShort("请添加店面值班电话")
                            return@setOnclickNoRepeat
                        }
                        // storeInfo is overwritten from the form only after every check passes.
                        storeInfo.nike = nike
                        storeInfo.runs = run
                        storeInfo.pack = pack
                        storeInfo.express = express
                        // mTag can be null here only when sale is not 1; the existing industry
                        // fields are then kept.
                        if (mTag != null) {
                            storeInfo.industry = mTag!!.code
                            storeInfo.industryName = mTag!!.name
                        }
                        storeInfo.addr = address
                        // The same address text is written to both addr and address, as the
                        // location observer also does.
                        storeInfo.address = address
                        storeInfo.phone = phone
                        storeInfo.startTime = startTime
                        storeInfo.endTime = endTime
                        storeInfo.introduce = introduce
                        // The outcome arrives through commitResult, observed in createObserver.
                        cloudShopVm.storeEdit(storeInfo)
                    }
                }
            }
    }

    /**
     * 打开相册
     */
    fun openImages() {
        // pendingRequestCode must already be set; onActivityResult only uploads results that carry this
        // code.
        openGallery(
            requestCode = pendingRequestCode,
            engine = GlideEngine,
            compress = CameraCompress(true),
            crop = CameraCrop(true),
            theme = CameraTheme(themeStyle = 4),
            isCamera = true,
            isPreviewImage = false,
            isGif = false
        )
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        super.initData()
        // The permission callback is empty; the location client below is configured and started
        // right after the request is made, without waiting for it to be granted.
        XXPermissions.with(this)
            // 申请单个权限
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {

                }
            })
        val option = LocationClientOption()
        option.openGps = true
        //百度经纬度坐标
        option.coorType = "bd09ll"
        //定位请求间隔，单位ms
        option.scanSpan = 3000
        //需要地址信息
        option.setIsNeedAddress(true)
        // The option is set before the listener is registered and the client is started.
        mLocationClient.locOption = option
        // An inner class, so the listener can reach the fragment's view, mBaiduMap and
        // isFirstLocate.
        val myListener: BDAbstractLocationListener = MyLocationListener()
        mLocationClient.registerLocationListener(myListener)
        // Fixes then arrive about every 3000 ms until the client is stopped by a chosen location
        // or by onDestroy.
        mLocationClient.start()
    }

    /**
     * 创建观察者
     */
    override fun createObserver() {
        // A location chosen on the map screen stops live fixes, so they no longer update the
        // my-location dot.
        eventViewModel.latAndLonEvent.observeInFragment(this, Observer {
            mLocationClient.stop()
            storeInfo.addr = it.address
            storeInfo.address = it.address
            // These coordinates are what the submit check tests against 0.0.
            storeInfo.lat = it.latitude
            storeInfo.lng = it.longitude
            val latLng = LatLng(it.latitude, it.longitude)
            // Centres on the chosen point at zoom 16; overlays are not cleared, so an earlier
            // first-fix marker stays next to the new one.
            val mapStatus = MapStatus.Builder()
                .target(latLng)
                .zoom(16f)
                .build()
            val mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus)
            requireView().findViewById<MapView>(R.id.mapView).map.setMapStatus(mapStatusUpdate)
            val descriptor =
                BitmapDescriptorFactory.fromResource(com.hyphenate.easeui.R.drawable.ease_chat_location)
            val option: OverlayOptions =
                MarkerOptions()
                    .position(latLng)
                    .icon(descriptor)
            mBaiduMap.addOverlay(option)
            // Rebinding refreshes the form from the updated storeInfo.
            mDatabind.apply {
                store = storeInfo
            }
        })
        // On success the result is posted to baseInfoRefresh so observers elsewhere can reload,
        // and then the fragment navigates up.
        cloudShopVm.commitResult.observe(viewLifecycleOwner, Observer {
            ToastUtils.showShort("提交成功")
            eventModel.baseInfoRefresh.postValue(it)
            nav().navigateUp()
        })
    }

    /**
     * 实现实位回调监听
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        /**
         * A null location is ignored.
         */
        override fun onReceiveLocation(location: BDLocation?) {
            location?.let {
                // 页面视图已销毁时不再更新地图
                if (view?.findViewById<MapView>(R.id.mapView) != null) {
                    val latLng = LatLng(it.latitude, it.longitude)
                    // Only the first fix animates, sets the centre and zoom 18 directly and adds
                    // a marker.
                    if (isFirstLocate) {
                        isFirstLocate = false
                        // The animation is started, then setMapStatus right after sets the centre
                        // and zoom 18 at once.
                        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng))
                        val mapStatus = MapStatus.Builder()
                            .target(latLng)
                            .zoom(18f)
                            .build()
                        val mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus)
                        mBaiduMap.setMapStatus(mapStatusUpdate)
                        val descriptor =
                            BitmapDescriptorFactory.fromResource(com.hyphenate.easeui.R.drawable.ease_chat_location)
                        val option: OverlayOptions =
                            MarkerOptions()
                                .position(latLng)
                                .icon(descriptor)
                        mBaiduMap.addOverlay(option)
                    }
                    // Every fix, first or not, updates the my-location dot with its accuracy
                    // radius and direction.
                    val locData = MyLocationData.Builder()
                        .accuracy(location.radius)
                        .direction(location.direction).latitude(location.latitude)
                        .longitude(location.longitude).build()
                    mBaiduMap.setMyLocationData(locData)
                }
            }
        }
    }

    /**
     * The MapView gets the host's resume and pause calls, which the Baidu map view expects.
     */
    override fun onResume() {
        super.onResume()
        requireView().findViewById<MapView>(R.id.mapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<MapView>(R.id.mapView).onPause()
    }

    override fun onDestroyView() {
        // The MapView is destroyed together with the fragment's view.
        view?.findViewById<MapView>(R.id.mapView)?.onDestroy()
        // The MapView is destroyed first, while the view can still be found.
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Stops fixes when the fragment is destroyed.
        mLocationClient.stop()
        super.onDestroy()
    }
}
