/*
 * Shows a full-width payment sheet at the bottom of the screen for one item and starts a WeChat or
 * Alipay payment for it. newInstance puts the item data in the arguments and keeps the PayCallback
 * in a field, and initView reads the arguments and wires the clicks. Tapping a row sets both
 * channel and the binding's payType, and btnPayConfirm sends channel with the item data to
 * PayVM.getPayInfo. When payInfoString emits, createObserver picks the builder from the channel
 * current at that moment and hands it the string and mPayCallback.
 */
package com.ixvitro.weStar.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.weStar.R
import com.ixvitro.weStar.databinding.FragmentCartPayDialogBinding
import com.ixvitro.weStar.utils.CoinUtils
import com.ixvitro.weStar.viewModel.PayVM
import com.ixvitro.xinyue.pay.AliPayBuilder
import com.ixvitro.xinyue.pay.PayCallback
import com.ixvitro.xinyue.pay.WxPayBuilder
import kotlinx.android.synthetic.main.fragment_cart_pay_dialog.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbDialogFragment
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class CartPayDialogFragment : BaseVmDbDialogFragment<PayVM, FragmentCartPayDialogBinding>() {

    /**
     * Set only by newInstance and passed to whichever pay builder runs, so payment results reach
     * the caller.
     */
    var mPayCallback: PayCallback? = null
    private var goodsId: String? = null
    private var goodsName: String? = null
    private var goodsMoney = 0.00
    private var type = 1
    private var passBackParams = 1

    //1支付宝，2微信
    private var channel = 2

    private val payVm: PayVM by viewModels()
    override fun layoutId(): Int = R.layout.fragment_cart_pay_dialog
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Back presses and taps outside do not close the sheet, so imgClose is the way to leave
        // it.
        isCancelable = false

        arguments?.getString("goodsId")?.let { goodsId = it }
        arguments?.getString("goodsName")?.let { goodsName = it }
        // getDouble returns 0.0 when the key is absent, so tvMoney is always filled once arguments
        // exist.
        arguments?.getDouble("goodsMoney")?.let {
            goodsMoney = it
            tvMoney.text = CoinUtils.subZeroAndDot(goodsMoney.toString())
        }
        arguments?.getInt("type",1)?.let { type = it }
        arguments?.getInt("passBackParams",1)?.let { passBackParams = it }

        onViewClick()
    }

    override fun createObserver() {
        payVm.payInfoString.observe(this, Observer {
            // Channel values follow the comment on the field: 1 launches Alipay and 2 launches
            // WeChat, and any other value starts nothing.
            if (1 == channel) {
                ToastUtils.showLong("正在调用支付宝……")
                AliPayBuilder(requireActivity()).apply {
                    setPayCallback(mPayCallback)
                    startPay(it) //订单信息
                }
            } else if (2 == channel) {
                WxPayBuilder(requireActivity()).apply {
                    setPayCallback(mPayCallback)
                    startPay(it)
                }
            }
        })
    }

    private fun onViewClick() {
        setOnclickNoRepeat(imgClose,rlWx,rlZfb,btnPayConfirm){
            when(it.id){
                R.id.imgClose -> dismiss()
                R.id.rlWx -> {
                    // payType uses 0 for WeChat and 1 for Alipay, unlike channel, which uses 2 and
                    // 1 for the same rows.
                    mDatabind.payType = 0
                    channel = 2
                }
                R.id.rlZfb -> {
                    mDatabind.payType = 1
                    channel = 1
                }
                R.id.btnPayConfirm -> {
                    // A null goodsId or goodsName is sent as an empty string, and if no row was
                    // tapped channel is still 2, so WeChat is used.
                    payVm.getPayInfo(channel, goodsId ?: "", goodsMoney, goodsName ?: "", type, passBackParams)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            goodsId: String?,
            goodsMoney: Double,
            type: Int,
            passBackParams: Int,
            goodsName: String?,
            payCallback: PayCallback
        ): CartPayDialogFragment {
            val cartPayDialogFragment = CartPayDialogFragment()
            cartPayDialogFragment.mPayCallback = payCallback
            val bundle = Bundle()
            bundle.putString("goodsId", goodsId)
            bundle.putString("goodsName", goodsName)
            bundle.putDouble("goodsMoney", goodsMoney)
            bundle.putInt("type", type)
            bundle.putInt("passBackParams", passBackParams)
            cartPayDialogFragment.arguments = bundle
            return cartPayDialogFragment
        }
    }
}
