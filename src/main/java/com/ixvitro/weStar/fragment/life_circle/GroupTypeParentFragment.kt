/*
 * Loads topic categories for the user's area and lets the user search and join topic groups. After
 * location permission is granted, a location client runs until the first fix with a non-empty
 * adCode; that code is stored in area and the category list is requested. The category observer
 * fills the horizontal title strip and builds one pager page per category, and a page-change
 * callback keeps the strip in step with the pager. A search request sends area and the typed text,
 * and the results appear in a popup list under the input row. Title taps and popup join taps both
 * arrive at onItemClick, which chooses the action by the clicked view's id.
 */
package com.ixvitro.weStar.fragment.life_circle

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.appbar.AppBarLayout
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hyphenate.EMCallBack
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.life_circle.GroupTypeAdapter
import com.ixvitro.weStar.adapter.life_circle.GroupTypeListAdapter
import com.ixvitro.weStar.bean.GroupType
import com.ixvitro.weStar.bean.GroupTypeList
import com.ixvitro.weStar.emc.DemoHelper
import com.ixvitro.weStar.impl.MyLocationListener
import com.ixvitro.weStar.pagerAdapter.MainPagerAdapter
import com.ixvitro.weStar.viewModel.LifeCircleViewModel
import com.ixvitro.weStar.widget.AppBarStateChangeListener
import com.ixvitro.xinyue.widget.CenterLayoutManager
import com.ixvitro.xinyue.widget.SpaceItemDecoration

import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

/**
 * 负责话题主页 [R.layout.fragment_group_type_parent]
 */
class GroupTypeParentFragment : BaseVmFragment<LifeCircleViewModel>(),
    OnItemClickListener {

    /**
     * Every request and observer in this fragment goes through this instance.
     */
    private val lifeCircleVm by viewModels<LifeCircleViewModel>()
    /**
     * Both adapters start empty and are refilled through setNewInstance when their LiveData emits.
     */
    private val groupTypeAdapter: GroupTypeAdapter by lazy { GroupTypeAdapter(mutableListOf()) }
    private val groupTypeListAdapter: GroupTypeListAdapter by lazy { GroupTypeListAdapter(mutableListOf()) }

    /**
     * Assigned in initView and used by the pager callback, which can only be registered after
     * initView has run.
     */
    private lateinit var centerLayoutManager: CenterLayoutManager
    /**
     * Last selected pager index. It is passed with the new index to smoothScrollToPosition so the
     * title strip scrolls from the old title to the new one.
     */
    private var indexPosition = 0

    override fun layoutId(): Int = R.layout.fragment_group_type_parent

    override fun initView(savedInstanceState: Bundle?) {
        // Adds 10dp spacing between the category titles.
        requireView().findViewById<RecyclerView>(R.id.rvTitle).addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(10f), SizeUtils.dp2px(10f)
            )
        )

        centerLayoutManager = CenterLayoutManager(requireContext(), LinearLayout.HORIZONTAL, false)

        requireView().findViewById<RecyclerView>(R.id.rvTitle).layoutManager = centerLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rvTitle).adapter = groupTypeAdapter
        groupTypeAdapter.setOnItemClickListener(this)

        // Shows the placeholder view and the black back arrow only when the bar is fully
        // collapsed, and hides them when it is fully expanded. States in between leave visibility
        // unchanged.
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
            .addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                    if (state == State.EXPANDED) {
                        requireView().findViewById<View>(R.id.viewHold).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.imgBackBlack).visibility =
                            View.GONE
                    } else if (state == State.COLLAPSED) {
                        requireView().findViewById<View>(R.id.viewHold).visibility = View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.imgBackBlack).visibility =
                            View.VISIBLE
                    }
                }

            })

        // viewPopupMenu lives as long as the fragment instance, so initView can run again on a
        // recreated view; the count check stops a second spacing decoration from being added.
        if (viewPopupMenu.findViewById<RecyclerView>(R.id.rvTitleList).itemDecorationCount == 0) {
            viewPopupMenu.findViewById<RecyclerView>(R.id.rvTitleList).addItemDecoration(
                SpaceItemDecoration(
                    SizeUtils.dp2px(6f), SizeUtils.dp2px(6f)
                )
            )
        }
        viewPopupMenu.findViewById<RecyclerView>(R.id.rvTitleList).adapter = groupTypeListAdapter

        // The popup list and the title strip share this fragment's onItemClick.
        groupTypeListAdapter.setOnItemClickListener(this)

        onViewClick()
    }

    /**
     * One handler serves both back arrows and the search button, which are told apart by view id.
     */
    private fun onViewClick() {
        setOnclickNoRepeat(
            requireView().findViewById<ImageView>(R.id.imgBackBlack),
            requireView().findViewById<ImageView>(R.id.imgBackWhite),
            requireView().findViewById<TextView>(R.id.tvSearch)
        ) {
            when (it.id) {
                R.id.imgBackBlack, R.id.imgBackWhite -> {
                    nav().navigateUp()
                }
                R.id.tvSearch -> {

                    val inputValue =
                        requireView().findViewById<EditText>(R.id.etInput).text.toString()
                    // Empty input only shows a prompt. Otherwise the search is sent with area,
                    // which stays empty until the first location fix arrives.
                    if (TextUtils.isEmpty(inputValue)) ToastUtils.showShort("请输入话题") else {

                        lifeCircleVm.groupTypeList(area, inputValue)

                    }
                }
            }
        }
    }

    /**
     * Area code from the location fix, passed to the search request and to each category page.
     */
    var area: String = ""

    override fun initData() {
        super.initData()
        // Categories are not requested here; they load only after location succeeds in initLocate.
        initLocate()
    }

    override fun createObserver() {
        // Each emission replaces the title data and builds a new pager adapter. The pages are
        // built from the same list in the same order, so a page index equals a title index, which
        // onItemClick and onPageSelected rely on.
        lifeCircleVm.groupTitleList.observe(viewLifecycleOwner, object : Observer<ArrayList<GroupType>> {
            override fun onChanged(list: ArrayList<GroupType>) {
                groupTypeAdapter.setNewInstance(list)
                val listFragment = arrayListOf<Fragment>()
                for (i in list) {
                    // Every page receives the area known when the list arrives together with its
                    // own category type.
                    listFragment.add(GroupTypeListFragment.newInstance(area, i.type))
                }
                val mainPagerAdapter = MainPagerAdapter(requireActivity(), listFragment)
                requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = mainPagerAdapter

                requireView().findViewById<ViewPager2>(R.id.viewPager)
                    .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            // Scrolls the title strip from the previous position to the selected
                            // one before the new position is recorded.
                            centerLayoutManager.smoothScrollToPosition(
                                requireView().findViewById<RecyclerView>(R.id.rvTitle),
                                RecyclerView.State(),
                                indexPosition,
                                position
                            )
                            if (indexPosition != position) {
                                indexPosition = position
                            }
                            // The adapter receives the selected index, so swiping the pager and
                            // tapping a title both update it.
                            groupTypeAdapter.currentPosition = position
                        }
                    })
            }
        })
        lifeCircleVm.groupTypeList.observe(viewLifecycleOwner, object : Observer<ArrayList<GroupTypeList>> {
            override fun onChanged(list: ArrayList<GroupTypeList>) {
                // An empty result only shows a toast, and no popup opens.
                if (list.size > 0) {
                    groupTypeListAdapter.setNewInstance(list)

                    // Each non-empty result builds a new focusable, wrap-content PopupWindow
                    // around the shared popup view and replaces the previous reference.
                    popupWindow = PopupWindow(viewPopupMenu, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
                    popupWindow?.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_while_r7
                        )
                    )
                    // Drops the popup below the input row, 5dp lower.
                    popupWindow?.showAsDropDown(
                        requireView().findViewById<RelativeLayout>(R.id.rlInput),
                        0,
                        SizeUtils.dp2px(5f),
                        Gravity.CENTER
                    )

                } else ToastUtils.showShort("查询成功，无数据")
            }
        })
    }

    /**
     * Stays null until location permission is granted; stopped after the first usable fix and
     * again in onDestroy.
     */
    var mLocationClient: LocationClient? = null

    /**
     * Created on first use, then registered with the client and given the city callback in
     * onGranted.
     */
    internal val myListener: MyLocationListener by lazy{ MyLocationListener() }

    private fun initLocate() {
        // Asks for coarse and fine location. Only the granted path is handled, so without
        // permission no categories are requested.
        XXPermissions.with(this).permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    mLocationClient = LocationClient(App.context).apply {
                        registerLocationListener(myListener)
                        val option = LocationClientOption()
                        option.setIsNeedAddress(true);
                        option.setNeedNewVersionRgc(true);//强制执行新版本定位
                        //通过设置间隔时间，使定位SDK自动连续进行定位
                        option.setScanSpan(1000);
                        locOption = option
                        start()
                    }
                    myListener.setOnReceiveCity(object : MyLocationListener.LocationReceive {
                        override fun onReceiveCity(location: BDLocation) {
                            // Fixes without an adCode are ignored and scanning continues. The
                            // first fix that has one sets area, requests the categories and stops
                            // the client.
                            if (!TextUtils.isEmpty(location.adCode)) {
                                area = location.adCode
                                lifeCircleVm.groupType()
                                mLocationClient!!.stop()
                            }
                        }
                    })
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
     * A title tap (tvTitle) only changes the pager page, and onPageSelected then scrolls and marks
     * the strip. A join tap (tvJoin) comes from the popup list.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tvTitle -> {
                requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = position
            }
            R.id.tvJoin -> {
                // The position indexes the popup adapter's data, so it refers to a search result.
                val item = groupTypeListAdapter.data[position]
                if (!TextUtils.isEmpty(item.account)) {

                    showLoadingExt("加载中……")

                    // Sends a join request for the item's account with a fixed greeting. Both
                    // callbacks switch to the UI thread with runOnUiThread before they close the
                    // loading dialog or navigate.
                    DemoHelper.getInstance()
                        .groupManager.asyncApplyJoinToGroup(
                        item.account, "很高兴加入这个大家庭",
                        object : EMCallBack {
                            override fun onSuccess() {
                                mActivity.runOnUiThread {
                                    dismissLoadingExt()
                                    // Opens the chat screen with the group account as
                                    // conversationId and chatType 2.
                                    nav().navigate(R.id.action_groupTypeParentFragment_to_world_fragment,
                                        Bundle().apply {
                                            putString("conversationId", item.account)
                                            putInt("chatType", 2)
                                        }
                                    )
                                }
                            }

                            override fun onError(code: Int, error: String) {
                                mActivity.runOnUiThread {
                                    dismissLoadingExt()

                                    // 601：已在群组中，直接进入会话
                                    if (601 == code) {
                                        nav().navigate(
                                            R.id.action_groupTypeParentFragment_to_world_fragment,
                                            Bundle().apply {
                                                putString("conversationId", item.account)
                                                putInt("chatType", 2)
                                            }
                                        )
                                    } else {
                                        // Any other error code shows the SDK's error message.
                                        ToastUtils.showShort(error)
                                    }
                                }
                            }

                            override fun onProgress(progress: Int, status: String) {

                            }
                        })
                } else ToastUtils.showShort("获取群组ID失败")

                // The popup closes right after the request starts, and also when the account is
                // empty.
                popupWindow?.dismiss()
            }

        }
    }

    override fun onDestroy() {
        // Stops any location updates that are still running and removes a popup still on screen
        // before the fragment is destroyed.
        mLocationClient?.stop()
        popupWindow?.dismiss()
        super.onDestroy()
    }

    /**
     * Holds only the most recently created popup. Dismissal in onItemClick and onDestroy acts on
     * this one.
     */
    private var popupWindow : PopupWindow? = null


    /**
     * Inflated once per fragment instance with no parent; every popup reuses this same view and
     * its list.
     */
    private val viewPopupMenu: View by lazy{
        layoutInflater.inflate(R.layout.popup_title, null)
    }

}
