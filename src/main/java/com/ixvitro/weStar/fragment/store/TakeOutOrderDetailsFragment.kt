/*
 * Shows one take-out order's details and offers back, copy order number, call, chat and cancel
 * actions. initView asks cloudShopVm to load the order by the "id" argument and wires the clicks,
 * while createObserver reacts to its three results. The storeOrder observer caches the loaded
 * order, which every click handler except back and copy requires first. The chat flow spans two
 * steps: the tvIm click stores conversionId and calls addCustomer, and the commitResult observer
 * then opens the chat room with that stored id.
 */
package com.ixvitro.weStar.fragment.store

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.store.StoreOrderChildrenAdapter
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.bean.StoreOrder
import com.ixvitro.weStar.databinding.FragmentTakeOutOrderDetailsBinding
import com.ixvitro.weStar.viewModel.CloudShopVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import java.text.SimpleDateFormat

class TakeOutOrderDetailsFragment : BaseFragment<CloudShopVM, FragmentTakeOutOrderDetailsBinding>() {

    private var storeOrder: StoreOrder? = null
    private val cloudShopVm: CloudShopVM by viewModels()
    /**
     * Stays empty until a tvIm click sets it to "wx" plus the order's bid; commitResult reads it
     * when navigating to chat.
     */
    private var conversionId: String = ""


    companion object {
        @JvmStatic
        fun newInstance() =
            TakeOutOrderDetailsFragment().apply {
                arguments = Bundle()
            }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_take_out_order_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Bundle.getLong returns 0 when the key is absent, so the null check below only skips
        // loading when there is no arguments bundle at all.
        val id: Long? = arguments?.getLong("id")
        if (id != null) {
            cloudShopVm.groupOrderDetails(id)
        }

        // Uses view!! to find the buttons, so it must run after the fragment's view exists.
        onViewClick()
    }

    override fun createObserver() {
        // May fire more than once per view, so each step here must be safe to repeat.
        cloudShopVm.storeOrder.observe(viewLifecycleOwner, Observer {
            storeOrder = it
            mDatabind.order = it
            mDatabind.sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // Adds the 5dp spacing only on the first emission; adding it every time would stack
            // extra gaps between items.
            if (view!!.findViewById<RecyclerView>(R.id.recyclerView).itemDecorationCount == 0)
                view!!.findViewById<RecyclerView>(R.id.recyclerView)
                    .addItemDecoration(SpaceItemDecoration(0, SizeUtils.dp2px(5f)))
            // A new adapter is built from each emitted order's list, so the rows always match the
            // latest order.
            view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter =
                StoreOrderChildrenAdapter(storeOrder!!.list)
        })

        cloudShopVm.commitResult.observe(viewLifecycleOwner, Observer {
            // Relies on conversionId set by the earlier tvIm click.
            nav().navigate(R.id.action_takeOutOrderDetailsFragment_to_chatRoomFragment, Bundle().apply {
                putString("conversationId", conversionId)
                putInt("chatType", 1)
                putBoolean("contact_server",true)
            })

        })

        cloudShopVm.cancelOrder.observe(viewLifecycleOwner, Observer {
            nav().navigateUp()
            ToastUtils.showShort("取消成功")
        })
    }

    private fun onViewClick() {
        setOnclickNoRepeat(
            view!!.findViewById<ImageView>(R.id.imgBack),
            view!!.findViewById<TextView>(R.id.tvCancelOrder),
            view!!.findViewById<TextView>(R.id.tvIm),
            view!!.findViewById<TextView>(R.id.tvPhone),
            view!!.findViewById<TextView>(R.id.tvCopy)
        ) {
            when (it?.id) {
                R.id.imgBack -> {
                    nav().navigateUp()
                }
                R.id.tvCopy -> {
                    var cm = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cm.setText(storeOrder?.sn)
                    ToastUtils.showShort("复制成功")
                }
                R.id.tvPhone -> {
                    // The number is checked before asking for the permission, so an order without
                    // a phone never triggers the permission prompt.
                    if (storeOrder != null && !TextUtils.isEmpty(storeOrder?.phone)) {
                        val phone = storeOrder?.phone
                        XXPermissions.with(this).permission(Manifest.permission.CALL_PHONE)
                            .request(object : OnPermissionCallback {

                                override fun onGranted(permissions: List<String>, all: Boolean) {
                                    // Opens the dialer with the number pre-filled, e.g. "tel:123"
                                    // for phone "123".
                                    val mobile = Intent(
                                        "android.intent.action.DIAL",
                                        Uri.parse("tel:$phone")
                                    )
                                    startActivity(mobile)
                                }

                                override fun onDenied(permissions: List<String>, never: Boolean) {
                                    ToastUtils.showShort("不同意无法拨打电话")
                                }

                            })

                    } else {
                        ToastUtils.showShort("获取电话失败")
                    }
                }
                R.id.tvIm -> {
                    if (storeOrder != null) {
                        // Must be set before addCustomer, whose result drives the navigation that
                        // reads it.
                        conversionId = "wx${storeOrder!!.bid}"
                        cloudShopVm.addCustomer(storeOrder!!.bid)
                    } else {
                        ToastUtils.showShort("获取订单信息失败")
                    }
                }
                R.id.tvCancelOrder -> {
                    if (storeOrder != null) {
                        cloudShopVm.cancelOrder(storeOrder!!.pid)
                    } else {
                        ToastUtils.showShort("获取订单详情失败")
                    }
                }

            }

        }
    }

    override fun onDestroy() {
        // A configuration change such as rotation recreates the fragment, so the back stack is
        // only popped up to and including fragmentTakeOutOrder when the fragment is really going
        // away.
        if (activity?.isChangingConfigurations != true) {
            nav().popBackStack(R.id.fragmentTakeOutOrder, true)
        }
        super.onDestroy()
    }
}
