/*
 * Shows a takeout order's details and lets the user pay for it, chat with the shop or call it.
 * initData asks the fragment-scoped CloudShopVM to load the order named by the "oid" argument.
 * createObserver receives the loaded StoreOrder, caches it in storeOrder and binds it to the
 * layout and to the item list. Every click handler reads that cached order, so until it arrives
 * each action shows a failure toast instead. Paying opens CartPayDialogFragment with mPayCall,
 * whose success path dismisses the dialog and navigates on through the takeShopOrder action with
 * the order id.
 */
package com.ixvitro.weStar.fragment.store

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.store.StoreOrderChildrenAdapter
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.bean.StoreOrder
import com.ixvitro.weStar.databinding.FragmentTakeOutPayBinding
import com.ixvitro.weStar.dialog.CartPayDialogFragment
import com.ixvitro.weStar.viewModel.CloudShopVM
import com.ixvitro.xinyue.pay.PayCallback
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class TakeOutPayFragment : BaseFragment<CloudShopVM, FragmentTakeOutPayBinding>() {

    /**
     * The view model is created against this fragment's own viewModelStore with the default
     * factory, so it lives as long as this fragment and is not shared with the activity;
     * cloudShopVm at the bottom delegates to this lazy, which creates the model on first access.
     */
    private val cloudShopVmDelegate: Lazy<CloudShopVM> = createViewModelLazy(CloudShopVM::class, { viewModelStore }, factoryProducer = null)

    /**
     * Last order delivered by the observer; it is null until the first load completes, and every
     * click branch checks it before use.
     */
    private var storeOrder: StoreOrder? = null
    /**
     * Kept so that mPayCall can dismiss the dialog after a successful payment.
     */
    private var cartPayDialogFragment: CartPayDialogFragment? = null

    override fun layoutId(): Int {
        return R.layout.fragment_take_out_pay
    }

    override fun initView(savedInstanceState: Bundle?) {
        onViewClick()
    }

    override fun initData() {
        // getLong returns 0 when the key is absent, so the null check skips the request only when
        // the fragment has no arguments at all.
        val oid = arguments?.getLong("oid")
        if (oid != null) {
            cloudShopVm.groupOrderDetails(oid)
        }
    }

    override fun createObserver() {
        cloudShopVm.storeOrder.observe(viewLifecycleOwner, Observer {
            storeOrder = it
            mDatabind.order = storeOrder

            requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
                // The observer can fire more than once for the same view; adding the spacing only
                // while none exists keeps the 5dp gaps from stacking.
                if (itemDecorationCount == 0) {
                    addItemDecoration(SpaceItemDecoration(0, SizeUtils.dp2px(5F)))
                }
                // A new adapter is set on every emission, replacing the previous list.
                adapter = StoreOrderChildrenAdapter(it.list)
            }
        })
    }

    private fun onViewClick() {
        setOnclickNoRepeat(
            requireView().findViewById<TextView>(R.id.tvTitle),
            requireView().findViewById<TextView>(R.id.viewRight),
            requireView().findViewById<TextView>(R.id.tvIm),
            requireView().findViewById<TextView>(R.id.tvPhone)
        ) {
            when (it.id) {
                R.id.tvTitle -> {
                    nav().navigateUp()
                }
                R.id.viewRight -> {
                    if (storeOrder != null) {
                        // The order's pid goes in as a string and actual as the amount; mPayCall
                        // receives the outcome.
                        cartPayDialogFragment = CartPayDialogFragment.newInstance(
                            storeOrder?.pid.toString(),
                            storeOrder!!.actual, 1, 3, "外卖商品", mPayCall
                        )
                        cartPayDialogFragment!!.show(childFragmentManager, null)
                    } else {
                        ToastUtils.showShort("获取订单详情失败")
                    }
                }
                R.id.tvIm -> {
                    if (storeOrder != null) {
                        // The conversation id is the order's cid with a wx prefix.
                        nav().navigate(R.id.action_takeOutPayFragment_to_chatFragment, bundleOf(
                            "conversationId" to "wx" + storeOrder?.cid,
                            "chatType" to 1
                        ))
                    } else {
                        ToastUtils.showShort("获取订单详情失败")
                    }
                }
                R.id.tvPhone -> {
                    if (storeOrder != null && !TextUtils.isEmpty(storeOrder!!.phone)) {
                        // Copied to a local so that the permission callback, which runs later,
                        // dials the number read at click time.
                        val phone = storeOrder!!.phone
                        XXPermissions.with(this)
                            .permission(Permission.CALL_PHONE)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    allGranted: Boolean
                                ) {
                                    // ACTION_DIAL opens the dialer with the number filled in; the
                                    // user still has to place the call.
                                    val intent = Intent(
                                        Intent.ACTION_DIAL,
                                        Uri.parse("tel:$phone")
                                    )
                                    startActivity(intent)
                                }

                                override fun onDenied(
                                    permissions: MutableList<String>,
                                    doNotAskAgain: Boolean
                                ) {
                                    ToastUtils.showShort("不同意无法拨打电话")
                                }

                            })
                    } else {
                        ToastUtils.showShort("获取电话失败")
                    }
                }
            }
        }
    }

    /**
     * Set as a property initializer, so it already exists before any click can open the pay
     * dialog.
     */
    private val mPayCall = object : PayCallback {
        override fun onSuccess(msg: String?) {
            ToastUtils.showShort("支付成功")
            cartPayDialogFragment?.dismiss()
            nav().navigate(R.id.action_takeOutPayFragment_to_takeShopOrderFragment, bundleOf(
                "id" to storeOrder!!.id
            ))
        }

        override fun onFailed(msg: String?) {
            // Shows the failure message as given and leaves the dialog open.
            ToastUtils.showShort(msg)
        }

    }
    private val cloudShopVm: CloudShopVM by cloudShopVmDelegate
}
