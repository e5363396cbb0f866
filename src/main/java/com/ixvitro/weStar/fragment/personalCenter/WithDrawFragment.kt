/*
 * Runs the withdrawal screen, where the user picks one of four balance sources, a payout account
 * (Alipay or WeChat) and an amount, then submits. initView restores cached avatars, wires clicks
 * and asks the view model for bound accounts and wallet balances. createObserver copies each
 * LiveData result into fields and the data binding. Tapping an unbound account row starts that
 * platform's authorisation: WeChat user info comes back through eventViewModel and goes to bindWx,
 * while Alipay's result is posted to mHandler and goes to bindZfb. setWithDrawType keeps
 * withDrawName and walletType in step with the selected tab, and withDraw sends all three.
 */
package com.ixvitro.weStar.fragment.personalCenter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import androidx.fragment.app.viewModels
import com.alipay.sdk.app.AuthTask
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.AliPayAuthResult
import com.ixvitro.weStar.bean.Wallet
import com.ixvitro.weStar.databinding.FragmentWithDrawBinding
import com.ixvitro.weStar.dialog.TaskWithDrawDialogFragment
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.parameters.BindPayPost
import com.ixvitro.weStar.viewModel.PersonalMineVM
import com.ixvitro.xinyue.dialog.PaySuccessOrFailDialogFragment
import com.ixvitro.xinyue.http.Contact
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/*
 * 提现
 */
class WithDrawFragment : BaseVmDbFragment<PersonalMineVM, FragmentWithDrawBinding>() {
    override fun layoutId(): Int = R.layout.fragment_with_draw

    /**
     * Filled only by the walletData observer, so it stays null until the first myWallet response,
     * and "withdraw all" does nothing before then.
     */
    var wallet: Wallet? = null

    //微信收款信息
    var wxAccount: BindPayPost? = null

    //支付宝收款信息
    var zfbAccount: BindPayPost? = null

    //提现类型 1营业厅(默认), 2本地任务, 3第三方任务, 4话费返佣
    private var withDrawType = 1

    /**
     * Label sent with every withDraw request; the default matches the default type 1, and
     * afterwards only setWithDrawType changes it.
     */
    var withDrawName = "营业厅提现"

    // 1营业厅及话费返佣, 3第三方任务, 7本地任务
    var walletType = 1

    //充值类型 1支付宝, 2微信
    var rechargeType = -1

    /**
     * The what value that tags the Alipay auth message, so mHandler can tell it apart from any
     * other message.
     */
    private val SDK_AUTH_FLAG = 2

    private var arrayCtv: Array<CheckedTextView?>? = null

    /**
     * Scoped to this fragment by viewModels(); every request and observer in this file goes
     * through this one instance.
     */
    private val personalCenterVM: PersonalMineVM by viewModels()

    /**
     * requireView() is only valid once the view exists, so every findViewById lookup here depends
     * on initView running after view creation.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Seeds the binding with type 1 so the first tab shows as selected before any tap.
        mDatabind.drawType = withDrawType
        arrayCtv = arrayOf(
            requireView().findViewById(R.id.ctvBusiness),
            requireView().findViewById(R.id.ctvLocalTask),
            requireView().findViewById(R.id.ctvTask),
            requireView().findViewById(R.id.ctvCallBill)
        )

        //支付宝头像
        val zfbAvatar = SPUtils.getInstance().getString("zfbAvatar", "")

        //微信头像
        val wxAvatar: String = SPUtils.getInstance().getString("wxAvatar", "")
        // Avatars saved by earlier binds show at once; on a first run both are the empty default.
        mDatabind.zfbAvatar = zfbAvatar
        mDatabind.wxAvatar = wxAvatar

        //界面点击事件
        onViewClick()

        //获取提现账号
        personalCenterVM.getRechargeInfo()

        // The answer arrives later in the walletData observer, not here.
        personalCenterVM.myWallet()
    }

    override fun createObserver() {
        //-- 钱包数据 --//
        personalCenterVM.walletData.observe(viewLifecycleOwner) { result ->
            wallet = result
            // Also hands the wallet to the binding, which shows the balances.
            mDatabind.wallet = result
        }

        //-- 返回支付宝用户信息 --//
        personalCenterVM.zfbUserInfo.observe(viewLifecycleOwner) { result ->
            SPUtils.getInstance().put("zfbAvatar", result.avatar)
            // The avatar is saved so the next initView can show it before the server answers.
            mDatabind.zfbAvatar = result.avatar
            //绑定结果返回后刷新
            personalCenterVM.getRechargeInfo()
        }

        //提交结果返回
        personalCenterVM.commitResult.observe(viewLifecycleOwner) {
            //刷新绑定数据状态
            personalCenterVM.getRechargeInfo()
        }

        //-- 返回微信用户信息 --//
        eventViewModel.wxUserInfo.observeInFragment(this) { result ->
            val openId: String = result.openid
            val nickName: String = result.nickname
            //微信头像
            SPUtils.getInstance().put("wxAvatar", result.headimgurl)
            mDatabind.wxAvatar = result.headimgurl
            // The openid and nickname from the WeChat profile are what the server binds; the
            // avatar is stored locally only.
            personalCenterVM.bindWx(openId, nickName)
        }

        //--支付方式--
        personalCenterVM.rechargeInfoList.observe(viewLifecycleOwner) { result ->
            for (item: BindPayPost in result) {
                // Type 1 is WeChat and 2 is Alipay, and other types are ignored. If a type appears
                // twice, the last item wins. A type missing from the list leaves the earlier field
                // value in place, because nothing clears it.
                when (item.type) {
                    1 -> {
                        // 绑定微信
                        wxAccount = item
                        mDatabind.payInfoWx = wxAccount
                    }

                    2 -> {
                        // 绑定支付宝
                        zfbAccount = item
                        mDatabind.payInfoZfb = zfbAccount
                    }
                }
            }
        }

        // The wallet is reloaded first so the balances show the deduction, then a dialog reports
        // the success flag, message and amount from the result.
        personalCenterVM.withDrawResult.observe(viewLifecycleOwner) { result ->
            //更新钱包数据
            personalCenterVM.myWallet()
            PaySuccessOrFailDialogFragment.newInstance(
                result.isSuccess, "提现", result.result, result.money
            ).show(childFragmentManager, null)
        }
    }


    private fun onViewClick() {
        arrayOf<View>(
            requireView().findViewById(R.id.imgBack),
            requireView().findViewById(R.id.ctvBusiness),
            requireView().findViewById(R.id.ctvLocalTask),
            requireView().findViewById(R.id.ctvTask),
            requireView().findViewById(R.id.ctvCallBill),

            requireView().findViewById(R.id.tvRecord),
            requireView().findViewById(R.id.llWx),
            requireView().findViewById(R.id.llZfb),
            requireView().findViewById(R.id.tvWithDrawAll),
            requireView().findViewById(R.id.btnWithDraw),
        ).setOnclickNoRepeat {
            // A single handler serves all ten views, branching on the id of the view that was
            // tapped.
            when (it.id) {

                R.id.imgBack -> {
                    nav().navigateUp()
                }

                // Each tab goes through setWithDrawType, which also clears the amount field.
                R.id.ctvBusiness -> {
                    //营业厅提现
                    setWithDrawType(1)
                }

                R.id.ctvLocalTask -> {
                    //本地任务提现
                    setWithDrawType(2)
                }

                R.id.ctvTask -> {
                    //第三方任务提现
                    setWithDrawType(3)
                }

                R.id.ctvCallBill -> {
                    //话费返佣提现
                    setWithDrawType(4)
                }

                //提现记录
                R.id.tvRecord -> {
                    nav().navigate(R.id.action_withDrawFragment_to_withDrawOperationFragment)
                }

                //绑定微信
                R.id.llWx -> {
                    // Authorisation starts only while no WeChat account is bound, but the row is
                    // selected as the payout target (rechargeType 2) either way.
                    if (wxAccount == null) {
                        val api: IWXAPI =
                            WXAPIFactory.createWXAPI(requireContext(), Contact.wxAppId)
                        // Without WeChat installed, only a toast appears, yet rechargeType still
                        // becomes 2, so a later withdraw stops at the "获取微信账号失败" toast because
                        // wxAccount is null.
                        if (api.isWXAppInstalled()) {
                            //执行接口调用的代码
                            val req = SendAuth.Req()
                            // The snsapi_userinfo scope asks WeChat for the profile, so the
                            // openid, nickname and headimgurl read in the wxUserInfo observer can
                            // come back.
                            req.scope = "snsapi_userinfo"
                            req.state = "wechat_sdk_demo_test"
                            // sendReq returns without the result; the fragment only sees the user
                            // info through the wxUserInfo observer.
                            api.sendReq(req)
                        } else {
                            ToastUtils.showShort("您未安装微信")
                        }
                    }
                    rechargeType = 2
                    mDatabind.rechargeType = rechargeType
                }

                //绑定支付宝
                R.id.llZfb -> {
                    // authV2 blocks while the Alipay flow runs, so it runs on a new thread and
                    // hands its result map to mHandler on the main looper.
                    if (zfbAccount == null) {
                        val runnable: Runnable = object : Runnable {
                            override fun run() {
                                val authTask = AuthTask(requireActivity())
                                val result = authTask.authV2(Contact.authInfo, true)
                                val msg = Message()
                                msg.what = SDK_AUTH_FLAG
                                msg.obj = result
                                mHandler.sendMessage(msg)
                            }
                        }

                        val authThread = Thread(runnable)
                        authThread.start()
                    }
                    // Selects Alipay (1) whether or not authorisation was started.
                    rechargeType = 1
                    mDatabind.rechargeType = rechargeType
                }

                //全部提现
                R.id.tvWithDrawAll -> {
                    if (wallet == null) return@setOnclickNoRepeat
                    // Each type fills the amount with its own balance: 1 gives commission, 2 gives
                    // spreadMoney, 3 gives taskMoney and 4 gives callFeeRebate.
                    if (withDrawType == 1) {
                        requireView().findViewById<EditText>(R.id.etMoney)
                            .setText(wallet?.commission.toString())
                    } else if (withDrawType == 2) {
                        requireView().findViewById<EditText>(R.id.etMoney)
                            .setText(wallet?.spreadMoney.toString())
                    } else if (withDrawType == 3) {
                        requireView().findViewById<EditText>(R.id.etMoney)
                            .setText(wallet?.taskMoney.toString())
                    } else if (withDrawType == 4) {
                        requireView().findViewById<EditText>(R.id.etMoney)
                            .setText(wallet?.callFeeRebate.toString())
                    }
                }

                //确认提现
                R.id.btnWithDraw -> {
                    val strMoney =
                        requireView().findViewById<EditText>(R.id.etMoney).text.toString()
                    // Only an empty field is rejected here; the text itself is passed on as typed.
                    if (TextUtils.isEmpty(strMoney)) {
                        ToastUtils.showShort("请输入提现金额")
                        return@setOnclickNoRepeat
                    }

                    //第三方任务提现
                    if (3 == withDrawType) {
                        TaskWithDrawDialogFragment.newInstance(strMoney,
                            object : TaskWithDrawDialogFragment.WithDrawListener {
                                override fun onWithDrawSuccess() {
                                    PaySuccessOrFailDialogFragment.newInstance(
                                        true,
                                        "提交",
                                        "请等待客服审核,预计1-24小时内到账",
                                        strMoney.toDouble()
                                    ).show(childFragmentManager, null)
                                    //更新钱包数据
                                    personalCenterVM.myWallet()
                                }
                            }).show(childFragmentManager, null)
                        return@setOnclickNoRepeat
                    }

                    // With no account row tapped yet (still -1), only a toast appears and nothing
                    // is sent.
                    if (rechargeType == -1) {
                        ToastUtils.showShort("请选择提现账号")
                    }

                    //提现到支付宝
                    else if (rechargeType == 1) {
                        if (zfbAccount != null) {
                            // The amount goes as the raw string, with the bound account and name
                            // and the walletType chosen by setWithDrawType.
                            personalCenterVM.withDraw(
                                rechargeType,
                                withDrawName,
                                strMoney,
                                zfbAccount?.account.toString(),
                                zfbAccount?.name.toString(),
                                walletType
                            )
                        } else {
                            ToastUtils.showShort("获取支付宝账号失败")
                        }
                    }
                    //提现到微信
                    else if (rechargeType == 2) {
                        if (wxAccount != null) {
                            personalCenterVM.withDraw(
                                rechargeType,
                                withDrawName,
                                strMoney,
                                wxAccount?.account.toString(),
                                wxAccount?.name.toString(),
                                walletType
                            )
                        } else {
                            ToastUtils.showShort("获取微信账号失败")
                        }
                    }
                }
            }
        }
    }

    /**
     * Bound to the main looper, so the auth result handled here can touch the view model and UI,
     * even though it was produced on the worker thread.
     */
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_AUTH_FLAG -> {
                    @Suppress("unchecked_cast")
                    val result: Map<String, String> = msg.obj as Map<String, String>
                    val authResult = AliPayAuthResult(result, true)
                    val resultStatus: String = authResult.resultStatus
                    val resultCode: String = authResult.resultCode


                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")
                        && TextUtils.equals(resultCode, "200")
                    ) {
                        ///获取到支付宝授权账号
                        personalCenterVM.bindZfb(authResult.authCode)
                    }
                }
            }
        }
    }


    /**
     * Clearing the amount stops a "withdraw all" value from one balance being sent against
     * another. Types 1 and 4 both send walletType 1 and differ only by withDrawName. Type 2 sends
     * 7 and type 3 sends 3. Any value other than 1 to 3 falls into the 话费返佣 branch.
     */
    fun setWithDrawType(withDrawType: Int) {
        this.withDrawType = withDrawType
        mDatabind.drawType = this.withDrawType
        requireView().findViewById<EditText>(R.id.etMoney).setText("")

        if (1 == withDrawType) {
            withDrawName = "营业厅提现"
            walletType = 1
        } else if (2 == withDrawType) {
            withDrawName = "本地任务提现"
            walletType = 7
        } else if (3 == withDrawType) {
            withDrawName = "第三方任务提现"
            walletType = 3
        } else {
            withDrawName = "话费返佣"
            walletType = 1
        }
    }
}
