/*
 * Shows a store's business ledger. On start it asks the view model for order turnover, wallet
 * balance and bound payout accounts, and observers write those answers into the turnover text, the
 * withdrawable balance and the data binding. Five period tabs switch the shown turnover to another
 * field of the cached OperateLedger and recolour the tabs. Tapping the WeChat or Alipay row starts
 * that platform's authorization when no account of that kind is bound, and always records the
 * chosen payout type. The Alipay result comes back from a worker thread through a main-looper
 * Handler, which passes a successful auth code to bindZfb.
 */
package com.ixvitro.weStar.fragment.store

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.alipay.sdk.app.AuthTask
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ixvitro.weStar.R
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.bean.AliPayAuthResult
import com.ixvitro.weStar.bean.OperateLedger
import com.ixvitro.weStar.databinding.FragmentOperatingLedgerBinding
import com.ixvitro.weStar.parameters.BindPayPost
import com.ixvitro.weStar.viewModel.PersonalMineVM
import com.ixvitro.xinyue.http.Contact

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * Description: 经营流水
 */
class OperatingLedgerFragment : BaseFragment<PersonalMineVM, FragmentOperatingLedgerBinding>() {
    private val personalMineVm: PersonalMineVM by viewModels()
    /**
     * Holds the period tabs in the order today, yesterday, last week, month, total; the index
     * given to setTurnover refers to this order, so 0 is tvToday and 4 is tvTotal.
     */
    private lateinit var textViews: Array<TextView>
    /**
     * Latest ledger from the observer; while it is null, tab clicks do nothing.
     */
    var operateLedger: OperateLedger? = null

    /**
     * Filled from rechargeInfoList; a null value makes a tap on the matching row start
     * authorization instead of only selecting it.
     */
    var wxAccount: BindPayPost? = null
    var zfbAccount: BindPayPost? = null

    /**
     * Stays -1 until a payout row is tapped; the WeChat row sets 2 and the Alipay row sets 1, the
     * opposite of the type numbers that rechargeInfoList uses for these accounts.
     */
    var mRechargeType = -1

    override fun createObserver() {
        // Fresh ledger data resets tvTurnover to today's figure without recolouring the tabs; a
        // today value of 12.5 is shown as 12.50 because the format keeps two fraction digits.
        personalMineVm.operateLedgerData.observe(viewLifecycleOwner,
            Observer {
                operateLedger = it
                val tvTurnover =
                    requireView().findViewById<TextView>(R.id.tvTurnover)

                tvTurnover.text = NumberUtils.format(it.today, 2)
            })

        personalMineVm.walletData.observe(viewLifecycleOwner,
            Observer {
                val tvDrawMoney =
                    requireView().findViewById<TextView>(R.id.tvDrawMoney)
                tvDrawMoney.text = NumberUtils.format(it.withdrawAbleBalance, 2)
            })

        // An entry of type 1 becomes the WeChat account and one of type 2 the Alipay account, and
        // each is pushed into the binding; other types are skipped, and if several entries share a
        // type the last one wins.
        personalMineVm.rechargeInfoList.observe(viewLifecycleOwner, Observer {
            it.forEach {
                if (1 == it.type) {
                    wxAccount = it
                    getMDatabind().payInfoWx = wxAccount
                } else if (2 == it.type) {
                    zfbAccount = it
                    getMDatabind().payInfoZfb = zfbAccount
                }
            }
        })

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must be filled before any tab click, because setTurnover reads this lateinit array.
        textViews = arrayOf(
            requireView().findViewById<TextView>(R.id.tvToday),
            requireView().findViewById<TextView>(R.id.tvYesterday),
            requireView().findViewById<TextView>(R.id.tvLastWeek),
            requireView().findViewById<TextView>(R.id.tvMonth),
            requireView().findViewById<TextView>(R.id.tvTotal)
        )

        onViewClick()
    }

    /**
     * The three requests are fired together, and their answers reach the page only through the
     * observers registered in createObserver.
     */
    override fun initData() {
        personalMineVm.groupOrderCount()
        personalMineVm.myWallet()
        personalMineVm.getRechargeInfo()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_operating_ledger
    }

    private fun onViewClick() {
        // One handler is registered on all nine views and picks its branch by the clicked view's
        // id.
        setOnclickNoRepeat(requireView().findViewById<ImageView>(R.id.imgBack),
            requireView().findViewById<TextView>(R.id.tvWithDrawRecord),
            requireView().findViewById<RelativeLayout>(R.id.rlWx),
            requireView().findViewById<RelativeLayout>(R.id.rlZfb),
            requireView().findViewById<TextView>(R.id.tvToday),
            requireView().findViewById<TextView>(R.id.tvYesterday),
            requireView().findViewById<TextView>(R.id.tvLastWeek),
            requireView().findViewById<TextView>(R.id.tvMonth),
            requireView().findViewById<TextView>(R.id.tvTotal)
        ) {
            when (it.id) {
                R.id.imgBack -> {
                    nav().navigateUp()
                }

                R.id.tvWithDrawRecord -> {
                    nav().navigate(R.id.action_operatingLedgerFragment_to_withDrawRecordFragment)
                }

                R.id.rlWx -> {
                    // An account that is already bound skips authorization, so the tap only
                    // selects payout type 2.
                    if (null == wxAccount) {
                        val msgApi = WXAPIFactory.createWXAPI(requireContext(), Contact.wxAppId)
                        if (msgApi.isWXAppInstalled) {
                            //发送授权
                            val req: SendAuth.Req = SendAuth.Req()
                            // The snsapi_userinfo scope asks WeChat for access to the user's
                            // profile.
                            req.scope = "snsapi_userinfo"
                            req.state = "wechat_sdk_demo_test"
                            msgApi.sendReq(req)
                        } else {
                            ToastUtils.showShort("您未安装微信")
                        }
                    }
                    mRechargeType = 2
                    getMDatabind().rechargeType = mRechargeType
                }

                R.id.rlZfb -> {
                    if (null == zfbAccount) {
                        // authV2 blocks until Alipay answers, so it runs on a new thread; its
                        // result map is posted with what set to SDK_AUTH_FLAG to mHandler, which
                        // handles it on the main thread.
                        val alipayTread: Thread = Thread(Runnable {
                            val authTask = AuthTask(requireActivity())
                            val authResult = authTask.authV2(Contact.authInfo, true)
                            val message = Message()
                            message.what = SDK_AUTH_FLAG
                            message.obj = authResult
                            mHandler.sendMessage(message)
                        })

                        alipayTread.start()
                    }
                    mRechargeType = 1
                    getMDatabind().rechargeType = mRechargeType
                }

                R.id.tvToday -> {
                    // Each tab passes its own position in textViews together with the matching
                    // ledger field; for example tvMonth passes 3 and thismonth.
                    operateLedger?.apply {
                        setTurnover(0, operateLedger!!.today)
                    }
                }

                R.id.tvYesterday -> {
                    operateLedger?.apply {
                        setTurnover(1, operateLedger!!.yesterday)
                    }
                }

                R.id.tvLastWeek -> {
                    operateLedger?.apply {
                        setTurnover(2, operateLedger!!.lastweek)
                    }
                }

                R.id.tvMonth -> {
                    operateLedger?.apply {
                        setTurnover(3, operateLedger!!.thismonth)
                    }
                }

                R.id.tvTotal -> {
                    operateLedger?.apply {
                        setTurnover(4, operateLedger!!.total)
                    }
                }
            }
        }
    }

    /**
     * Paints the tab at index i black and every other tab gray, then writes d with two decimals
     * into tvTurnover; an i outside 0..4 leaves all five tabs gray.
     */
    fun setTurnover(i: Int, d: Double) {
        textViews.forEachIndexed { index, textView ->
            if (index == i) {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            } else {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
            }
        }
        requireView().findViewById<TextView>(R.id.tvTurnover).text = (NumberUtils.format(d, 2))
    }

    val SDK_AUTH_FLAG: Int = 2
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread whichever thread sent the
     * message; only what equal to SDK_AUTH_FLAG is acted on, and obj is cast to the map that
     * authV2 returned.
     */
    val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_AUTH_FLAG -> {
                    val authMap = msg.obj as Map<String, String>
                    val authResult =
                        AliPayAuthResult(authMap, true)
                    val resultStatus: String = authResult.resultStatus
                    val resultCode: String = authResult.resultCode

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            resultCode,
                            "200"
                        )
                    ) {
                        // Any other status or code pair ends here without a call or a message to
                        // the user.
                        val authCode = authResult.authCode

                        //绑定支付宝
                        personalMineVm.bindZfb(authCode);
                    }
                }
            }
        }
    }
}
