/*
 * Shows a merchant order's cart items, goods total and freight, lets the user pick Alipay (channel
 * 1) or WeChat Pay (channel 2), then requests a payment string and hands it to the matching
 * payment SDK. initView reads the order and cart position from the arguments, fills the list and
 * amounts, wires the clicks and asks the view model for the default address. The pay button fills
 * mProductName and mTotalMoney and calls getPayInfo; the payInfoString observer then starts the
 * SDK chosen by mChannel, and its result returns through mPayCall. Both result dialogs show
 * mProductName and mTotalMoney, so these must be set before payment starts.
 */
package com.ixvitro.weStar.fragment.member

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.member.PayOrderItemAdapter
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.bean.OrderApply
import com.ixvitro.weStar.databinding.FragmentShopToPayBinding
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.viewModel.PayVM
import com.ixvitro.xinyue.dialog.PaySuccessOrFailDialogFragment
import com.ixvitro.xinyue.pay.AliPayBuilder
import com.ixvitro.xinyue.pay.PayCallback
import com.ixvitro.xinyue.pay.WxPayBuilder
import com.ixvitro.xinyue.utils.StringFormatUtil
import com.ixvitro.xinyue.widget.SpaceItemDecoration

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * 商家支付页
 */
class ShopToPayFragment : BaseFragment<PayVM, FragmentShopToPayBinding>(){

    /**
     * Its address and payInfoString LiveData feed the observers registered in createObserver.
     */
    private val payVm by viewModels<PayVM>()

    private var mOrderApply: OrderApply? = null // 订单详情
    private lateinit var payOrderItemAdapter: PayOrderItemAdapter

    /**
     * Stays -1 until a payment option is tapped, and the pay button refuses to continue while it
     * is -1.
     */
    private var mChannel = -1 // 支付类型
    /**
     * Set only when the pay button is pressed with a non-empty cart, then reused by both result
     * dialogs.
     */
    var mTotalMoney = 0.0 // 订单总金额
    var mProductName = "" // 商品名称
    /**
     * Index into cartList whose item name becomes the product name; it stays 0 when the argument
     * is absent.
     */
    private var mPosition = 0 // 购物车列表中，选中的位置。

    override fun layoutId(): Int {
        return R.layout.fragment_shop_to_pay
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without an "orderApply" argument the list and amounts stay empty, and pressing pay only
        // shows an error toast.
        val orderApply= arguments?.getSerializable("orderApply")
       val  position = arguments?.getInt("position",0)
        position?.let {
            mPosition = it
        }
        if (orderApply != null){
              mOrderApply = orderApply as OrderApply
            requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
                val space = SizeUtils.dp2px(5f)
                addItemDecoration(SpaceItemDecoration(0,space))
                val list = mOrderApply!!.cartList

                payOrderItemAdapter = PayOrderItemAdapter(list)
                adapter = payOrderItemAdapter
            }
            // Amounts arrive in cents, so dividing by 100.0 gives yuan; for example, 1999 is shown
            // as 19.99 after two-decimal formatting.
            requireView().findViewById<TextView>(R.id.tvTotalMoney).text = StringFormatUtil.toTwo(mOrderApply!!.money / 100.0)
            requireView().findViewById<TextView>(R.id.tvFreight).text = "￥" + StringFormatUtil.toTwo(mOrderApply!!.freight / 100.0)


        }

        onViewClick()

        payVm.getDefaultAddress()
    }

    override fun createObserver() {

        payVm.address.observe(viewLifecycleOwner){
            mDatabind.setAddress(it)
        }
        // An address chosen elsewhere replaces the default one that initView requested.
        eventViewModel.addressEvent.observeInFragment(this) {
            mDatabind.setAddress(it)
        }

        payVm.payInfoString.observe(viewLifecycleOwner){
            // The same payment string goes to whichever SDK matches the last selected channel, and
            // any other channel value ignores it.
            if (1 == mChannel) {
                ToastUtils.showLong("正在调用支付宝……")
                val aliPayBuilder = AliPayBuilder(requireActivity())
                aliPayBuilder.setPayCallback(mPayCall)
                aliPayBuilder.startPay(it)

            } else if (2 == mChannel) {
                val wxBuilder = WxPayBuilder(requireActivity())
                wxBuilder.setPayCallback(mPayCall)
                wxBuilder.startPay(it)
            }
        }
    }

    private fun onViewClick(){
        arrayOf(
            requireView().findViewById<ImageView>(R.id.imgBack),
            requireView().findViewById<LinearLayout>(R.id.llAddress),
            requireView().findViewById<TextView>(R.id.tvWx),
            requireView().findViewById<TextView>(R.id.tvZfb),
            requireView().findViewById<Button>(R.id.btnPay)

        ).setOnclickNoRepeat {
            // A single handler serves all five views and branches on the clicked view's id.
            when(it.id){
                R.id.btnPay -> {
                    if (mOrderApply == null) {
                        ToastUtils.showShort("获取订单失败")
                        return@setOnclickNoRepeat
                    } else if (mChannel == -1) {
                        ToastUtils.showShort("请选择支付方式")
                        return@setOnclickNoRepeat
                    }else {
                        // With a null or empty cart, the name and total keep their earlier values,
                        // which start as an empty string and 0.0.
                        if (mOrderApply!!.cartList != null) {
                            if (mOrderApply!!.cartList.size > 0) {
                                mProductName = mOrderApply!!.cartList[mPosition].name
                                // The total is goods plus freight converted from cents; for
                                // example, 5000 + 800 gives 58.0.
                                mTotalMoney = (mOrderApply!!.money + mOrderApply!!.freight) / 100
                            }
                        }

                        payVm.getPayInfo(
                            mChannel,
                            mOrderApply!!.id,
                            mTotalMoney,
                            mProductName,
                            1,
                            2
                        )
                    }
                }

                R.id.imgBack -> {
                    nav(this).navigateUp()
                }
                R.id.tvZfb -> {
                    // Channel 1 routes the later payment string to Alipay, and the choice is also
                    // passed to the binding.
                    mChannel = 1
                    mDatabind.setChannel(mChannel)
                }
                R.id.tvWx -> {
                    // Channel 2 routes the later payment string to the WeChat Pay builder.
                    mChannel = 2
                    mDatabind.setChannel(mChannel)
                 }

            }
        }
    }

    private val mPayCall: PayCallback = object : PayCallback {
        override fun onSuccess(memo: String) {
            PaySuccessOrFailDialogFragment.newInstance(true, "购买", mProductName, mTotalMoney)
                .also { dialog ->
                    dialog.show(childFragmentManager, null)
                    dialog.setOnConfirmClick(object : PaySuccessOrFailDialogFragment.ConfirmClick {
                        override fun onConfirmClick() {
                            // Pops the back stack up to and including the order confirmation
                            // destination, so both it and this page are removed.
                            nav(this@ShopToPayFragment).popBackStack(R.id.orderConfirmedFragment, true)
                        }
                    })
                }
        }

        // On failure the dialog is only shown; the user stays on this page with the channel still
        // selected and can press pay again.
        override fun onFailed(memo: String) {
            PaySuccessOrFailDialogFragment.newInstance(false, "购买", mProductName, mTotalMoney)
                .also { dialog ->
                    dialog.show(childFragmentManager, null)
                }
        }
    }

}
