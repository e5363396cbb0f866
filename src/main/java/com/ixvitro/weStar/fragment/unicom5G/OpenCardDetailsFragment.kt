/*
 * Shows one order passed in the "order" argument and lets the user pay for it. initView stores the
 * order, binds it to the layout and writes its add time into tvAddTime. The pay button reads that
 * stored order and opens a PayConfirmDialogFragment. On success, mPayCall opens the ID upload
 * screen and dismisses the dialog. The order and the dialog are kept in fields because the click
 * handler and the callback both read them after initView has run.
 */
package com.ixvitro.weStar.fragment.unicom5G

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.weStar.R
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.bean.UnicomOrderInfo
import com.ixvitro.weStar.databinding.FragmentOpenCardDetailsBinding
import com.ixvitro.weStar.dialog.PayConfirmDialogFragment
import com.ixvitro.weStar.viewModel.OperationsCenterVM
import com.ixvitro.xinyue.pay.PayCallback
import java.text.SimpleDateFormat
import java.util.TimeZone
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class OpenCardDetailsFragment :
    BaseFragment<OperationsCenterVM, FragmentOpenCardDetailsBinding>() {
    /**
     * Stays null when no "order" argument was given, and the pay button then only shows a toast.
     */
    private var unicomOrderInfo: UnicomOrderInfo? = null
    private var payConfirmDialogFragment: PayConfirmDialogFragment? = null

    override fun initView(savedInstanceState: Bundle?) {
        val serializable = arguments?.getSerializable("order")
        if (serializable != null) {
            // The argument must be a UnicomOrderInfo or this cast throws.
            unicomOrderInfo = serializable as UnicomOrderInfo
            mDatabind.orderInfo = unicomOrderInfo
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // The add time is formatted in GMT, not the device zone, so every device shows the
            // same text for the same order.
            format.timeZone = TimeZone.getTimeZone("GMT")
            val tvAddTime = requireView().findViewById<TextView>(R.id.tvAddTime)
            val text = format.format(unicomOrderInfo!!.addtime)
            tvAddTime.text = text
        }
        // Clicks are wired even without an order, so the title still navigates back.
        onViewClick()
    }

    private fun onViewClick() {
        setOnclickNoRepeat(
            requireView().findViewById<TextView>(R.id.tvTitle),
            requireView().findViewById<Button>(R.id.btnPay),
        ) {
            when (it.id) {
                R.id.btnPay -> {
                    if (unicomOrderInfo == null) {
                        ToastUtils.showShort("获取订单详情失败")
                        return@setOnclickNoRepeat
                    }
                    // An order whose payType is 1 stops here with a toast, so no second payment
                    // dialog can be opened for it.
                    if (1 == unicomOrderInfo!!.payType) {
                        ToastUtils.showShort("您已完成开卡支付")
                        return@setOnclickNoRepeat
                    }
                    val money = unicomOrderInfo!!.money
                    val addOrderId = unicomOrderInfo!!.id
                    // The dialog is kept in a field so that mPayCall.onSuccess can dismiss it
                    // after navigating.
                    payConfirmDialogFragment = PayConfirmDialogFragment.newInstance(money,
                        addOrderId,
                        1,
                        "您正在办理" + unicomOrderInfo!!.name,
                        mPayCall)
                    payConfirmDialogFragment?.show(childFragmentManager, null)
                }
                R.id.tvTitle -> {
                    nav().navigateUp()
                }
            }
        }
    }

    /**
     * On success it navigates with a fixed title and the order's auth value as "url", then shows a
     * toast and closes the dialog. On failure it only shows the message it received.
     */
    private val mPayCall: PayCallback = object : PayCallback {
        override fun onSuccess(s: String) {
            nav().navigate(R.id.action_to_UploadIDFragment, Bundle().also {
                it.putString("title", "身份证上传")
                // auth is stored as null if the order field is null.
                it.putString("url", unicomOrderInfo?.auth)
            })
            ToastUtils.showShort("支付成功")
            payConfirmDialogFragment?.dismiss()
        }

        override fun onFailed(s: String) {
            ToastUtils.showShort("$s")
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_open_card_details
    }
}
