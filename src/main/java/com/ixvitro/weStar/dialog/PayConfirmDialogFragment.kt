/*
 * Shows a full-width, bottom-anchored payment confirmation sheet for one order, whose amount, id,
 * type and text come in through the arguments set by newInstance. Tapping rlWx or rlZfb sets both
 * the binding's payType and the channel field. btnPayConfirm then asks payVm for pay info using
 * that channel. When payInfoString emits, the observer in createObserver hands the string to
 * AliPayBuilder or WxPayBuilder, depending on channel, and passes mPayCallback along. The callback
 * is kept only as a field, not in the arguments bundle.
 */
package com.ixvitro.weStar.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.weStar.R
import com.ixvitro.weStar.databinding.FragmentPayConfirmDialogBinding
import com.ixvitro.weStar.utils.CoinUtils
import com.ixvitro.weStar.viewModel.PayVM
import com.ixvitro.xinyue.pay.AliPayBuilder
import com.ixvitro.xinyue.pay.PayCallback
import com.ixvitro.xinyue.pay.WxPayBuilder
import kotlinx.android.synthetic.main.fragment_pay_confirm_dialog.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbDialogFragment
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class PayConfirmDialogFragment :
    BaseVmDbDialogFragment<PayVM, FragmentPayConfirmDialogBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(
            orderMoney: Double,
            orderId: String,
            type: Int,
            content: String,
            payCallback: PayCallback
        ): PayConfirmDialogFragment {
            val payConfirmDialogFragment = PayConfirmDialogFragment()
            // The callback is set directly on the instance, while the four order values go into
            // the bundle below.
            payConfirmDialogFragment.mPayCallback = payCallback
            val bundle = Bundle()
            bundle.putDouble("orderMoney", orderMoney)
            bundle.putString("orderId", orderId)
            bundle.putInt("type", type)
            bundle.putString("content", content)
            // These keys must match the ones initView reads; a missing key makes initView fall
            // back to the default given there.
            payConfirmDialogFragment.arguments = bundle
            return payConfirmDialogFragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_pay_confirm_dialog

    private val payVm by viewModels<PayVM>()

    private var orderMoney: Double = 0.0

    private var goodsId: String = ""

    private var type: Int = 1

    /**
     * Starts at 2, the same value rlWx sets, so confirming without tapping either row requests
     * channel 2.
     */
    private var channel = 2
    var mPayCallback: PayCallback? = null

    override fun initView(savedInstanceState: Bundle?) {
        // With this off, back presses and outside taps do not close the sheet; in this code only
        // imgClose calls dismiss.
        isCancelable = false
        orderMoney = arguments?.getDouble("orderMoney", 0.0)!!
        goodsId = arguments?.getString("orderId", "")!!
        type = arguments?.getInt("type", 1)!!
        val content = arguments?.getString("content", "")
        tvMoney.text = CoinUtils.subZeroAndDot(orderMoney.toString())
        // Shows the same formatted amount as tvMoney, prefixed with ￥.
        tvPhoneBill.text = "￥" + CoinUtils.subZeroAndDot(orderMoney.toString())
        tvContent.text = content
        onViewClick()
    }

    override fun createObserver() {
        // The channel is read when the result arrives, not when the request was sent. Channel 1
        // goes to AliPayBuilder and channel 2 to WxPayBuilder; any other value does nothing.
        payVm.payInfoString.observe(this, Observer { payInfoString ->
            if (1 == channel) {
                ToastUtils.showLong("正在调用支付宝……")
                val aliPayBuilder = AliPayBuilder(requireActivity())
                aliPayBuilder.setPayCallback(mPayCallback)
                aliPayBuilder.startPay(payInfoString)
            } else if (2 == channel) {
                val wxPayBuilder = WxPayBuilder(requireActivity())
                wxPayBuilder.setPayCallback(mPayCallback)
                wxPayBuilder.startPay(payInfoString)
            }
        })
    }

    private fun onViewClick() {
        arrayOf(imgClose, rlWx, rlZfb, btnPayConfirm).setOnclickNoRepeat() {
            when (it) {
                imgClose -> {
                    dismiss()
                }

                rlWx -> {
                    // payType and channel use different numbering: rlWx gives payType 0 with
                    // channel 2, and rlZfb gives payType 1 with channel 1.
                    mDatabind.payType = 0
                    channel = 2
                }

                rlZfb -> {
                    mDatabind.payType = 1
                    channel = 1
                }

                btnPayConfirm -> {
                    // Each tap sends a new request. The orderId argument is passed as goodsId, and
                    // goodsName and passBackParams are fixed values.
                    payVm.getPayInfo(
                        channel = channel,
                        goodsId = goodsId,
                        goodsMoney = orderMoney,
                        goodsName = "联通开卡",
                        type = type,
                        passBackParams = 1
                    )
                }
            }
        }
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
