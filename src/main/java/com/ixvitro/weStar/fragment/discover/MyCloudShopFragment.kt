/*
 * Shows the user's own store and lets them start contract signing, open the self-employed flow and
 * top up a delivery balance. Clicks in onViewClick open dialogs or call CloudShopVM. The results
 * come back through the LiveData observed in createObserver, which fill the binding and the cached
 * storeInfo. Signing runs as a loop: a URL from the view model opens AgentWebActivity, and its
 * return shows a confirm dialog that reloads store info. A true baseInfoRefresh event sets
 * settleSign, so a later store update with a nonzero operationMode offers the shop setup screen.
 */
package com.ixvitro.weStar.fragment.discover

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.activity.AgentWebActivity
import com.ixvitro.weStar.bean.StoreInfo
import com.ixvitro.weStar.databinding.FragmentMyCloudShopBinding
import com.ixvitro.weStar.dialog.CartPayDialogFragment
import com.ixvitro.weStar.dialog.ConfirmDialogFragment
import com.ixvitro.weStar.dialog.ContractSelectDialogFragment
import com.ixvitro.weStar.dialog.EditTextDialogFragment
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.presenter.ShopPresenter
import com.ixvitro.weStar.viewModel.CloudShopVM
import com.ixvitro.xinyue.eventModel
import com.ixvitro.xinyue.pay.PayCallback
import kotlinx.android.synthetic.main.fragment_my_cloud_shop.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class MyCloudShopFragment : BaseVmDbFragment<CloudShopVM, FragmentMyCloudShopBinding>() {

    private val cloudShopVm: CloudShopVM by viewModels()
    /**
     * Copy of the last storeInfo emission, and null until the first load arrives. While null, the
     * authentication check fails and the click only shows the toast.
     */
    private var storeInfo: StoreInfo? = null
    /**
     * One-shot flag. A true baseInfoRefresh event sets it, and the store observer clears it once
     * the shop setup prompt is shown.
     */
    private var settleSign = false
    /**
     * Assigned just before each show, so the pay callbacks dismiss whichever pay dialog is current
     * when they fire.
     */
    lateinit var payDialogFragment: CartPayDialogFragment

    // After returning from the contract web page, ask whether signing was completed
    val registerContact =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code and data are not read, so this dialog appears after every return
            // from the web page. Only the confirm button reloads store info.
            val dialogFragment = ConfirmDialogFragment.newInstance("签订失败",
                "完成签订",
                "是否完成入驻合同签订?",
                object : ConfirmDialogFragment.OnConfirmClick {
                    override fun setOnConfirmClick() {
                        cloudShopVm.storeInfo()
                    }
                })
            // Not cancelable, so back or an outside touch cannot close it and the user must press
            // one of the two buttons.
            dialogFragment.isCancelable = false
            dialogFragment.show(childFragmentManager, null)
        }

    override fun layoutId(): Int = R.layout.fragment_my_cloud_shop

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.presenter = ShopPresenter()
        onViewClick()
    }

    private fun onViewClick() {
        arrayOf(rlQualification, tvSelfEmployed, btnFreight).setOnclickNoRepeat {
            when (it.id) {
                R.id.tvSelfEmployed -> {
                    // A null userInfo or grade counts as 0 and leads to the upgrade prompt. Only
                    // grades above 0 go to the identity check with type 0.
                    if ((App.userInfo?.grade ?: 0) > 0) {
                        nav().navigate(R.id.action_myShopFg_to_certIdentityCheckFg,
                            Bundle().apply {
                                putInt("type", 0)
                            })
                    } else {
                        val dialogFragment = ConfirmDialogFragment.newInstance("取消",
                            "去开通",
                            "您还不是星耀会员，需先成为我司星耀会员方可使用商家自营功能",
                            object : ConfirmDialogFragment.OnConfirmClick {
                                override fun setOnConfirmClick() {
                                    nav().navigate(R.id.action_myShopFg_to_memberUpgradeFg,
                                        Bundle().apply {
                                            putInt("userState", 0)
                                        })
                                }
                            })
                        dialogFragment.show(childFragmentManager, null)
                    }
                }
                R.id.rlQualification -> {
                    // Contract actions need authentication == 1. A null storeInfo fails this check
                    // as well.
                    if (storeInfo?.authentication == 1) {
                        // Mode 0 lets the user pick a contract type. Mode 1 or 2 goes straight to
                        // that contract, and any other value does nothing. Each contract call ends
                        // in the h5Url observer, which opens the web page.
                        if (storeInfo?.operationMode == 0) {//未签订合同
                            val dialogFragment =
                                ContractSelectDialogFragment.newInstance(object :
                                    ContractSelectDialogFragment.OnContractSelect {
                                    override fun setOnContractSelect(type: Int) {
                                        if (1 == type) {
                                            cloudShopVm.contractSettled()
                                        } else if (2 == type) {
                                            cloudShopVm.contractOperate()
                                        }
                                    }
                                })
                            dialogFragment.show(childFragmentManager, null)
                        } else if (1 == storeInfo?.operationMode) {//入驻商家
                            cloudShopVm.contractSettled()
                        } else if (2 == storeInfo?.operationMode) {//运营商
                            cloudShopVm.contractOperate()
                        }
                    } else {
                        ToastUtils.showShort("请选择完成人脸识别认证")
                    }
                }
                R.id.btnFreight -> {
                    // The input allows numbers with a decimal point. The confirmed text is parsed
                    // as the amount and passed to the pay dialog along with a title.
                    val dialogFragment = EditTextDialogFragment.newInstance("请输入充值金额(元)",
                        "",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        SizeUtils.dp2px(40f),
                        object : EditTextDialogFragment.ConfirmClick {
                            override fun onConfirmClick(inputStr: String) {
                               payDialogFragment= CartPayDialogFragment.newInstance(null,inputStr.toDouble(),
                                    2,
                                    15,
                                    "配送充值",
                                    object : PayCallback {
                                        override fun onSuccess(successStr: String?) {
                                            // Reloads the balance for this store, so the
                                            // deliveryBalance observer updates the shown amount
                                            // after paying.
                                            cloudShopVm.deliveryBalance(storeInfo?.id)
                                            ToastUtils.showShort(successStr)
                                            payDialogFragment.dismiss()
                                        }

                                        override fun onFailed(errorStr: String?) {
                                            ToastUtils.showShort(errorStr)
                                            payDialogFragment.dismiss()
                                        }
                                    })
                                payDialogFragment.show(childFragmentManager, null)
                            }
                        })
                    dialogFragment.show(childFragmentManager, null)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        cloudShopVm.storeInfo()
    }

    override fun createObserver() {
        cloudShopVm.storeInfo.observe(viewLifecycleOwner, {
            mDatabind.store = it
            storeInfo = it
            // Every store update also reloads the balance, which keeps the shown balance tied to
            // the current store id.
            cloudShopVm.deliveryBalance(storeInfo?.id)
            // The label depends on which licence fields are non-empty: handheld only, food safety
            // only, both, or neither (not submitted). TextUtils.isEmpty counts null as empty.
            if (!TextUtils.isEmpty(it.handheldLicencePic) && TextUtils.isEmpty(it.foodSafetyLicence)) {
                tvOtherStatus.text = "手持营业执照及身份证"
            } else if (TextUtils.isEmpty(it.handheldLicencePic) && !TextUtils.isEmpty(it.foodSafetyLicence)) {
                tvOtherStatus.text = "食品安全许可证"
            } else if (!TextUtils.isEmpty(it.handheldLicencePic) && !TextUtils.isEmpty(it.foodSafetyLicence)) {
                tvOtherStatus.text = "手持证件照、食品安全许可证"
            } else {
                tvOtherStatus.text = "未提交"
            }
            // Mode 0 means no contract yet. While the server still reports 0, the flag stays set
            // and later loads check again.
            if (settleSign && it.operationMode != 0) {
                settleSign = false
                val dialogFragment =
                    ConfirmDialogFragment.newInstance("取消",
                        "去开店",
                        "您已经完成合同签署，快去完善门店管理吧",
                        object : ConfirmDialogFragment.OnConfirmClick {
                            override fun setOnConfirmClick() {
                                nav().navigate(R.id.action_myShopFg_to_shopInfoAddFg,
                                    Bundle().apply {
                                        // The cached store goes to the setup screen as a
                                        // Serializable argument.
                                        putSerializable("store",storeInfo)
                                    })
                            }
                        })
                dialogFragment.show(childFragmentManager, null)
            }

        })
        cloudShopVm.h5Url.observe(viewLifecycleOwner, {
            // Each URL is launched through registerContact, so returning from the page shows the
            // completion dialog.
            registerContact.launch(Intent(requireActivity(),
                AgentWebActivity::class.java).apply {
                putExtra("url", it)
            })
        })
        cloudShopVm.deliveryBalance.observe(viewLifecycleOwner,{
            // Two fraction digits, e.g. 12.5 shows as ￥12.50.
            tvDeliveryBalance.text="￥${NumberUtils.format(it,2)}"
        })
        // Every event reloads store info, but only a true value marks signing as done.
        eventModel.baseInfoRefresh.observeInFragment(this, {
            if (it == true) {
                settleSign = true
            }
            cloudShopVm.storeInfo()
        })
        // This event reloads user info only; store info is not refreshed here.
        eventViewModel.unicomOrderConfirm.observeInFragment(this, {
            cloudShopVm.getUserInfo()
        })
    }
}
