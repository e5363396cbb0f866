/*
 * Lets the user pick a recharge amount and a payment channel, then starts a payment with the
 * Alipay or WeChat builder. initView asks AccountVM for the amount options, and the rechargeNum
 * observer fills the list from them. Tapping a list item updates mMoney, and the channel rows
 * update mChannel. The pay button sends both values to getPayInfo, and the payInfoString observer
 * hands the returned string to the builder that matches mChannel. mPayCall then shows a result
 * dialog.
 */
package com.ixvitro.xinyue.fragment.account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.adapter.RechargeAdapter
import com.ixvitro.xinyue.dialog.PaySuccessOrFailDialogFragment
import com.ixvitro.xinyue.eventModel
import com.ixvitro.xinyue.parameters.PayInfoPost
import com.ixvitro.xinyue.pay.AliPayBuilder
import com.ixvitro.xinyue.pay.PayCallback
import com.ixvitro.xinyue.pay.WxPayBuilder
import com.ixvitro.xinyue.viewModel.AccountVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import kotlinx.android.synthetic.main.fragment_recharge.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

/**
 * 充值页
 */
class RechargeFragment : BaseVmFragment<AccountVM>(), OnItemClickListener {

    /**
     * Channel code: 1 is set by the tvZfb row and 2 by the tvWx row. It is read again when the pay
     * info arrives, not when the request is sent.
     */
    private var mChannel = 1

    /**
     * Amount sent in the payment request and shown in the result dialog. It stays 0.0 until the
     * amount list loads or an item is tapped.
     */
    var mMoney = 0.0

    private val accountVm: AccountVM by viewModels()

    private val rechargeAdapter by lazy { RechargeAdapter(mutableListOf()) }

    override fun layoutId(): Int = R.layout.fragment_recharge

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).run {
            statusBarColor(R.color.page_main)
            fitsSystemWindows(true)
            init()
        }

        recyclerView.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(10f), SizeUtils.dp2px(6f)))
        recyclerView.adapter = rechargeAdapter
        rechargeAdapter.setOnItemClickListener(this)
        onViewClick()
        // The result is delivered through rechargeNum, which is observed in createObserver.
        accountVm.loadRechargeNum()
    }

    private fun onViewClick() {
        setOnclickNoRepeat(tvTitle, tvZfb, tvWx, btnPay) {
            when (it.id) {
                R.id.tvTitle -> {
                    nav().navigateUp()
                }
                R.id.tvZfb -> {
                    // The right-hand drawable marks the selection, so the two rows always swap
                    // their check and uncheck icons together.
                    mChannel = 1
                    tvZfb.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.icon_pay_zfb, 0, R.mipmap.icon_check_green, 0
                    )
                    tvWx.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.icon_pay_wx, 0, R.mipmap.icon_uncheck_circle, 0
                    )
                }
                R.id.tvWx -> {
                    mChannel = 2
                    tvWx.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.icon_pay_wx, 0, R.mipmap.icon_check_green, 0
                    )
                    tvZfb.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.icon_pay_zfb, 0, R.mipmap.icon_uncheck_circle, 0
                    )
                }
                R.id.btnPay -> {
                    // Built from the current channel and amount. The reply does not come back
                    // here; it arrives through payInfoString in createObserver.
                    val payInfo = PayInfoPost(mChannel, "", mMoney, "示例平台充值",1,7)
                    accountVm.getPayInfo(payInfo)
                }
            }
        }
    }

    override fun createObserver() {
        accountVm.rechargeNum.observe(viewLifecycleOwner, Observer {
            mMoney = it[0].toDouble()
            rechargeAdapter.setNewInstance(it)
        })

        accountVm.payInfoString.observe(viewLifecycleOwner, Observer {
            // mChannel is checked at delivery time, so changing the channel after tapping pay
            // changes which builder runs.
            if (1 == mChannel) {
                ToastUtils.showLong("正在调用支付宝……")
                AliPayBuilder(requireActivity()).run {
                    setPayCallback(mPayCall)
                    startPay(it)
                }
            } else if (2 == mChannel) {
                WxPayBuilder(requireActivity()).run {
                    setPayCallback(mPayCall)
                    startPay(it)
                }
            }
        })
    }

    private val mPayCall = object : PayCallback {
        override fun onSuccess(orderId: String) {
            // Publishes the order id through the shared eventModel, so other observers of
            // baseInfoRefresh can reload their data.
            eventModel.baseInfoRefresh.value = orderId
            PaySuccessOrFailDialogFragment.newInstance(true, "充值", "示例平台充值", mMoney).run {
                show(this@RechargeFragment.childFragmentManager, null)
                setOnConfirmClick(object : PaySuccessOrFailDialogFragment.ConfirmClick {
                    override fun onConfirmClick() {
                        // The inclusive pop removes this recharge page together with anything
                        // above it.
                        nav().popBackStack(R.id.rechargeFragment, true)
                    }
                })
            }
        }

        override fun onFailed(msg: String) {
            // The failure dialog gets no confirm handler, so the user stays on this page and can
            // retry.
            PaySuccessOrFailDialogFragment.newInstance(false, "充值", "示例平台充值", mMoney).run {
                show(this@RechargeFragment.childFragmentManager, null)
            }
        }
    }

    override fun showLoading(message: String) = showLoadingExt(message)

    override fun dismissLoading() = dismissLoadingExt()

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Stores the tapped position on the adapter and takes the amount from that row. For
        // example, a row holding "50" sets mMoney to 50.0.
        rechargeAdapter.currentPosition = position
        mMoney = rechargeAdapter.data[position].toDouble()
    }
}
