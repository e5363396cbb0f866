/*
 * Shows the user's shipping addresses in a list and lets them add, edit, delete or set a default
 * address, and in one mode pick an address for another screen. On start it reads an optional title
 * argument and loads the first page of up to 30 addresses. Each load result replaces the list and
 * updates `status`. Adding an address needs coordinates in `latAndLon`: without them the user is
 * sent to the location screen. When `latAndLonEvent` later delivers coordinates, the add dialog
 * opens at once. Each dialog success callback resets `page` to 1 and reloads the list.
 */
package com.ixvitro.weStar.fragment.personalCenter

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.personal.AddressAdapter
import com.ixvitro.weStar.bean.Address
import com.ixvitro.weStar.bean.LatAndLon
import com.ixvitro.weStar.dialog.AddressDialogFragment
import com.ixvitro.weStar.dialog.ConfirmDialogFragment
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.viewModel.PersonalMineVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import java.util.Collections
import kotlinx.android.synthetic.main.fragment_my_address.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

//收货地址
class ShippingAddressFragment : BaseVmFragment<PersonalMineVM>(), OnItemChildClickListener,
    OnItemClickListener {

    /**
     * Null until `latAndLonEvent` delivers a coordinate; while null, the add button only offers to
     * open the location screen.
     */
    var latAndLon: LatAndLon? = null
    /**
     * 1 when the last load returned no addresses (the first one added becomes the default), else 0;
     * passed to the add dialog. Editing passes the item's own status instead.
     */
    var status = 0

    /**
     * Set from the "title" argument, empty when absent; it is compared with `R.string.he_tuo` in
     * onItemClick to decide whether tapping a row returns that address.
     */
    private var title = ""

    // 分页
    var page = 1
    val limit = 30

    private val personalCenterVM: PersonalMineVM by viewModels()
    /**
     * Starts with an empty list; every load replaces the whole data set through setNewInstance.
     */
    private val addressAdapter: AddressAdapter by lazy { AddressAdapter(Collections.emptyList()) }

    override fun initView(savedInstanceState: Bundle?) {
        val getData = arguments
        // Reads "title" with an empty default, and falls back to "" when the value is null or
        // empty, so `title` is never null.
        title = getData?.getString("title", "")
            .let { if (it.isNullOrEmpty()) "" else getData?.getString("title", "") }.orEmpty()
        if (!TextUtils.isEmpty(title)) {
            tvTitle.text = title
        }
        // Adds spacing of 10dp, converted to pixels, between address cards.
        recyclerView!!.addItemDecoration(SpaceItemDecoration(0, SizeUtils.dp2px(10f)))
        recyclerView!!.adapter = addressAdapter
        addressAdapter.setEmptyView(R.layout.empty)
        // Only these three child views send taps to onItemChildClick; taps elsewhere on a row go
        // to onItemClick.
        addressAdapter.addChildClickViewIds(
            R.id.tvCheck,
            R.id.tvEdit,
            R.id.tvDel
        )
        addressAdapter.setOnItemChildClickListener(this)
        addressAdapter.setOnItemClickListener(this)
        //获取我的地址列表
        personalCenterVM.myAddress(page, limit)
        viewClick()
    }

    override fun createObserver() {
        personalCenterVM.addressList.observe(viewLifecycleOwner) { result ->
            //请求成功
            status = if (result == null || result.size <= 0) 1 else 0
            addressAdapter.setNewInstance(result)
        }

        //提交成功
        personalCenterVM.commitResult.observe(viewLifecycleOwner) { data ->
            //提交后更新一下我的地址列表
            personalCenterVM.myAddress(page, limit)
            eventViewModel.bindSuccess
        }

        // Each coordinate delivered here is kept and opens the add dialog at once, without
        // pressing the add button again.
        eventViewModel.latAndLonEvent.observeInFragment(this) { latLon ->
            latAndLon = latLon
            AddressDialogFragment.newInstance(
                //新增地址成功回调更新数据
                object : AddressDialogFragment.OnUpdateAddress {
                    override fun setOnUpdateSuccess() {
                        page = 1
                        personalCenterVM.myAddress(page, limit)
                    }
                }, null, latAndLon, status
            )
                .show(childFragmentManager, null)
        }
    }

    private fun viewClick() {
        arrayOf(tvTitle, btnAddAddress).setOnclickNoRepeat {
            when (it.id) {
                R.id.btnAddAddress -> {
                    // Without coordinates the confirm dialog's positive action navigates to
                    // `R.id.selectAddress`; the add dialog opens only when `latAndLon` is set.
                    if (latAndLon == null) {
                        ConfirmDialogFragment.newInstance("取消",
                            "前往设置",
                            "为方便您的商品精准配送，需设置您配送地址的大致经纬度",
                            object : ConfirmDialogFragment.OnConfirmClick {
                                override fun setOnConfirmClick() {
                                    nav().navigate(R.id.selectAddress)
                                }
                            }).show(childFragmentManager, null)
                    } else {
                        AddressDialogFragment.newInstance(
                            //新增地址成功回调更新数据
                            object : AddressDialogFragment.OnUpdateAddress {
                                // Resets to page 1 so the reload fetches the first 30 addresses
                                // again.
                                override fun setOnUpdateSuccess() {
                                    page = 1
                                    personalCenterVM.myAddress(page, limit)
                                }
                            }, null, latAndLon, status
                        ).show(childFragmentManager, null)
                    }

                }

                R.id.tvTitle -> {
                    nav().navigateUp()
                }
            }
        }

    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // `position` indexes the adapter's current data, which the last load replaced.
        val item = addressAdapter.data[position]
        when (view.id) {
            //设置默认地址
            R.id.tvCheck -> {
                personalCenterVM.setDefaultAddress(item)
            }
            //编辑
            R.id.tvEdit -> {
                // Editing passes the existing item with null coordinates and the item's own
                // status, unlike adding, which passes no item and the stored `latAndLon`.
                AddressDialogFragment.newInstance(
                    //编辑地址成功回调更新数据
                    object : AddressDialogFragment.OnUpdateAddress {
                        override fun setOnUpdateSuccess() {
                            page = 1
                            personalCenterVM.myAddress(page, limit)
                        }
                    }, item, null, item.status
                )
                    .show(childFragmentManager, null)
            }
            //删除
            R.id.tvDel -> {
                personalCenterVM.delAddress(item.id)
            }
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only when opened with the `he_tuo` title does a row tap post that address to
        // `addressEvent` and go back; otherwise row taps do nothing.
        if (getString(R.string.he_tuo) == title) {
            addressAdapter.data[position].apply {
                eventViewModel.addressEvent.postValue(this)
            }
            nav().navigateUp()
        }
    }


    override fun layoutId(): Int {
        return R.layout.fragment_my_address
    }
}
