/*
 * Hosts the conversation list and the top bar of the main screen. It also finds the user's
 * location once and posts it to MainVM. initView requests location permission, swaps in
 * ConversionListFragment, wires the buttons and asks for a page of public groups. When that page
 * arrives, the observer stores it with a trailing "more" entry, and onItemClick uses that entry to
 * choose between the full group list and a group chat. A QR scan either opens a web page or starts
 * an add-contact request; the scanned userId is kept in a field so the addContact observer can
 * then post the matching addFriend.
 */
package com.ixvitro.weStar.fragment.im

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMGroupInfo
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.activity.AgentWebActivity
import com.ixvitro.weStar.dialog.LocationDialogFragment
import com.ixvitro.weStar.emc.base.BaseEmVmFragment
import com.ixvitro.weStar.emc.model.GroupContactViewModel
import com.ixvitro.weStar.emc.net.Resource
import com.ixvitro.weStar.emc.viewmodels.AddContactViewModel
import com.ixvitro.weStar.impl.MyLocationListener
import com.ixvitro.weStar.impl.OnResourceParseCallback
import com.ixvitro.weStar.parameters.AddFriendPost
import com.ixvitro.weStar.parameters.LoginAddressPost
import com.ixvitro.weStar.viewModel.MainVM
import com.ixvitro.xinyue.dialog.NoticeDialogFragment
import com.chad.library.adapter.base.listener.OnItemClickListener
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class MainFragment : BaseEmVmFragment<MainVM>(), OnItemClickListener {

    /**
     * Fragment-scoped MainVM; it receives the login address and the addFriend posts.
     */
    private val mainVm by viewModels<MainVM>()
    /**
     * Scoped to this fragment, so the public-group results live and die with it.
     */
    private val groupContactViewModel: GroupContactViewModel by lazy {
        ViewModelProvider(this).get(
            GroupContactViewModel::class.java
        )
    }
    /**
     * Scoped to the activity, so its addContact LiveData is shared with anything else using the
     * same activity provider; it is observed here with viewLifecycleOwner.
     */
    private val addContactViewModel: AddContactViewModel by lazy {
        ViewModelProvider(mActivity).get(
            AddContactViewModel::class.java
        )
    }
    /**
     * One listener for the lifetime of the fragment; its city callback is attached after the
     * client starts.
     */
    private val myListener by lazy { MyLocationListener() }
    /**
     * Null until the first public-group page arrives; onItemClick indexes it directly by adapter
     * position.
     */
    private var mGroups: MutableList<EMGroupInfo>? = null
    /**
     * Group name that marks the synthetic "more" entry; onItemClick matches on the name, not the
     * id.
     */
    private val moreStr = "更多"
    private val pageSize = 7
    private var mLocationClient: LocationClient? = null
    /**
     * Cursor returned with the last public-group page.
     */
    private var cursor = ""
    /**
     * Set by the scan handler and read later by the addContact observer, so it must hold the id of
     * the scan that started the request.
     */
    private var userId = ""

    override fun layoutId() = R.layout.fgt_main

    /**
     * requireView in onViewClick needs the view to exist already, which holds here.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initLocate()
        childFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            ConversionListFragment.newInstance()
        ).commit()
        onViewClick()
        groupContactViewModel.getPublicGroups(pageSize)
    }

    /**
     * Nothing happens if permission is refused, because only onGranted is implemented.
     */
    private fun initLocate() {
        XXPermissions.with(this)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String?>?, all: Boolean) {
                    mLocationClient = LocationClient(App.context)
                    mLocationClient!!.registerLocationListener(myListener)
                    val option = LocationClientOption()
                    option.setIsNeedAddress(true)
                    option.setNeedNewVersionRgc(true)
                    // Fix interval of 10 * 1000 = 10000 ms, so the listener keeps firing every 10
                    // seconds until a fix with a city arrives.
                    option.setScanSpan(10 * 1000)
                    mLocationClient!!.setLocOption(option)
                    mLocationClient!!.start()
                    myListener.setOnReceiveCity(object : MyLocationListener.LocationReceive {
                        override fun onReceiveCity(location: BDLocation) {
                            // Fixes without a city are skipped and the client keeps running, so
                            // the next periodic fix is tried instead.
                            if (!TextUtils.isEmpty(location.city)) {
                                val tvLocate = view?.findViewById<TextView>(R.id.tvLocate)
                                // City and district are joined with no separator.
                                tvLocate?.text = location.city + location.district
                                val loginAddressPost = LoginAddressPost(
                                    location.addrStr,
                                    location.adCode,
                                    location.district,
                                    location.city,
                                    location.province,
                                    location.street,
                                    location.longitude,
                                    location.latitude
                                )
                                mainVm.loginAddress(loginAddressPost)
                                // Stopping here means loginAddress is posted once per granted
                                // request, not on every periodic fix.
                                mLocationClient!!.stop()
                            }
                        }
                    })
                }
            })
    }

    override fun createObserver() {
        groupContactViewModel.publicGroupObservable.observe(this.viewLifecycleOwner) {
            parseResource(it, object : OnResourceParseCallback<EMCursorResult<EMGroupInfo>>() {
                override fun onSuccess(data: EMCursorResult<EMGroupInfo>?) {
                    // Assumes a successful result always carries data; the cursor is taken from
                    // the same object.
                    mGroups = data!!.data
                    cursor = data.cursor
                    // Trailing entry that leads to the full group list
                    val groupInfoMore = EMGroupInfo("", moreStr)
                    // Appended after the server page, e.g. a page of 7 groups becomes 8 items with
                    // the "more" entry at position 7.
                    mGroups?.add(groupInfoMore)
                }

                override fun hideLoading() {
                    super.hideLoading()
                }
            })
        }

        addContactViewModel.addContact.observe(viewLifecycleOwner) { result: Resource<Boolean?>? ->
            parseResource(result,
                object : OnResourceParseCallback<Boolean?>() {
                    // Only after the chat server accepts the contact request is the friend
                    // relation posted to MainVM, using the userId saved by the scan.
                    override fun onSuccess(data: Boolean?) {
                        val body = AddFriendPost()
                        body.pid = userId
                        mainVm.addFriend(body)
                        ToastUtils.showShort(getString(R.string.add_contact))
                    }

                    override fun onError(
                        errorCode: Int, errorMsg: String?,
                    ) {
                        // errorCode is ignored; only the message is shown.
                        ToastUtils.showShort(errorMsg)
                    }
                },
            )
        }
    }

    override fun onDestroy() {
        // Covers the case where no fix with a city arrived, so the client was never stopped by the
        // listener.
        if (mLocationClient != null) mLocationClient!!.stop()
        super.onDestroy()
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val registerScan =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val data = result.data
            // A cancelled scan gives null data, so scan is null and nothing happens.
            val scan = data?.getStringExtra("codedContent")
            if (scan != null) {
                if (scan.contains("&userId=")) {
                    val i = scan.indexOf("&userId=")
                    // Everything after the marker is taken, e.g. "a=1&userId=42" gives index 3,
                    // substring from 3 + 8 = 11, userId "42", contact id "wx42".
                    userId = scan.substring(i + "&userId=".length)
                    addContactViewModel.addContact(
                        "wx$userId",
                        resources.getString(R.string.add_friend)
                    )
                } else if (scan.startsWith("http://") || scan.startsWith("https://")) {
                    val intent = Intent(requireActivity(), AgentWebActivity::class.java)
                    intent.putExtra("url", scan)
                    startActivity(intent)
                }
            }
        }
    /**
     * The settings result is not checked; the location dialog opens whether or not GPS was turned
     * on.
     */
    private val registerGps =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            LocationDialogFragment.newInstance().show(childFragmentManager, null)
        }

    private fun onViewClick() {
        setOnclickNoRepeat(requireView().findViewById<ImageView>(R.id.imgLocate)) {
            // Only the GPS provider is checked; network location alone still counts as off.
            if (isGpsOpen()) {
                LocationDialogFragment.newInstance()
                    .show(childFragmentManager, null)
            } else {
                NoticeDialogFragment.newInstance(
                    "为了准确定位，请打开您的手机GPS权限！",
                    object : NoticeDialogFragment.NoticeListener {
                        override fun onConfirmListener() {
                            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            registerGps.launch(intent)
                        }

                        override fun onCancelListener() {
                        }
                    }).show(childFragmentManager, null)
            }
        }
        setOnclickNoRepeat(requireView().findViewById<ImageView>(R.id.imgTopic)) {
            nav().navigate(R.id.action_mainFragment_to_topicFragment)
        }
        setOnclickNoRepeat(requireView().findViewById<ImageView>(R.id.imgMore)) {
            val viewPop = layoutInflater.inflate(R.layout.layout_pop_innovate, null)
            // Measured before showing so its natural width can be used for the horizontal offset.
            viewPop.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val popWidth = viewPop.measuredWidth
            val with = requireView().findViewById<ImageView>(R.id.imgMore).width
            val popupWindow = PopupWindow(viewPop, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
            // showAsDropDown aligns to the anchor's left edge, so an x offset of -(popWidth -
            // iconWidth) - 10dp puts the popup's right edge 10dp left of the icon's right edge,
            // e.g. popup 300px, icon 60px, 10dp = 30px gives -270px; it sits 5dp below the icon.
            popupWindow.showAsDropDown(requireView().findViewById<ImageView>(R.id.imgMore), 0 - (popWidth - with) - SizeUtils.dp2px(10f), SizeUtils.dp2px(5f))
            viewPop.findViewById<TextView>(R.id.tvDynamic).setOnClickListener(View.OnClickListener {
                nav().navigate(R.id.myDynamicFragment)
                popupWindow.dismiss()
            })
            viewPop.findViewById<TextView>(R.id.tvCollect).setOnClickListener(View.OnClickListener {
                nav().navigate(R.id.myCollectFragment)
                popupWindow.dismiss()
            })
            viewPop.findViewById<TextView>(R.id.tvScan).setOnClickListener(View.OnClickListener {
                XXPermissions.with(this@MainFragment)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .permission(Permission.CAMERA)
                    .request(object : OnPermissionCallback {
                        // The scanner is opened only on grant; denial leaves the popup closed with
                        // no message.
                        override fun onGranted(permissions: List<String?>?, all: Boolean) {
                            val intent = Intent(requireActivity(), CaptureActivity::class.java)
                            val config = ZxingConfig()
                            config.isPlayBeep = true
                            config.isShake = true
                            config.isDecodeBarCode = true
                            config.isFullScreenScan = true
                            intent.putExtra("zxingConfig", config)
                            registerScan.launch(intent)
                        }
                    })
                // Dismissed right after the permission request starts, without waiting for its
                // outcome.
                popupWindow.dismiss()
            })
            viewPop.findViewById<TextView>(R.id.tvChat).setOnClickListener(View.OnClickListener {

            })
        }
        setOnclickNoRepeat(requireView().findViewById<ImageView>(R.id.imgSearch)) {
            nav().navigate(R.id.action_mainFragment_to_searchGlobalFragment)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Position maps one-to-one onto mGroups, including the trailing "more" entry.
        val groupInfo = mGroups?.get(position)
        if (groupInfo?.groupName == moreStr) {
            nav().navigate(R.id.action_mainFragment_to_groupContactFragment)
        } else {
            val bundle = Bundle()
            bundle.putString("conversationId", groupInfo?.groupId)
            // Group conversations are opened with chatType 2.
            bundle.putInt("chatType", 2)
            nav().navigate(R.id.action_mainFragment_to_chatFragment, bundle)
        }
    }

    /**
     * Uses mActivity, so it must be called while the fragment is attached.
     */
    fun isGpsOpen(): Boolean {
        val locationManager = mActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    companion object {
        @JvmStatic
        fun newInstance() = MainFragment().apply {
            arguments = Bundle()
        }
    }
}
