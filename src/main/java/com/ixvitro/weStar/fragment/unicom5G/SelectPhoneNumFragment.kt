/*
 * Runs a number-picking step for an existing operator order: the user chooses a phone number from
 * a list, confirms with an SMS code and then pays. initView reads the fragment arguments and asks
 * the view model for a list for the order's region. createObserver reacts to three results: a
 * number list that fills the adapter and preselects its first entry, a sent-code result that
 * starts a resend countdown, and an order success that opens the pay dialog. selectPhone is shared
 * by the list observer, item clicks and the confirm button, which refuses to submit while it is
 * empty.
 */
package com.ixvitro.weStar.fragment.unicom5G

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.operation5g.PhoneNumSelectAdapter
import com.ixvitro.weStar.bean.UnicomOrderInfo
import com.ixvitro.weStar.bean.UnicomOrderSuccess
import com.ixvitro.weStar.dialog.PayConfirmDialogFragment
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.viewModel.OperationsCenterVM
import com.ixvitro.xinyue.pay.PayCallback
import com.ixvitro.xinyue.widget.SpaceItemDecoration

import java.util.Collections

import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.hideSoftKeyboard
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

/**
 * The fragment itself handles item clicks from the number adapter and the search box's keyboard
 * action.
 */
class SelectPhoneNumFragment : BaseVmFragment<OperationsCenterVM>(), OnItemClickListener, TextView.OnEditorActionListener {

    /**
     * Set only when an "order" argument is passed; the orderSuccess observer reads its money and
     * name, so the order must be present before a confirm can succeed.
     */
    private lateinit var unicomOrderInfo: UnicomOrderInfo
    /**
     * Last confirm result; it is forwarded to the shared event view model and supplies the short
     * URL once payment succeeds.
     */
    private var unicomOrderSuccess: UnicomOrderSuccess? = null

    private var goodsId = ""
    private var receiptPhone = ""
    private var idCard = ""
    private var provinceCode = ""
    private var cityCode = ""
    /**
     * Written only by the city picker and never sent with the requests shown here.
     */
    private var districtCode = ""
    /**
     * The number that will be confirmed; empty means none is chosen, and every new list result
     * resets it.
     */
    private var selectPhone = ""
    private var orderId = ""
    private var countDownTimer: CountDownTimer? = null
    private var payConfirmDialogFragment: PayConfirmDialogFragment? = null
    /**
     * One list instance is cleared, refilled and handed to the adapter on each result.
     */
    private var arrayNum: ArrayList<String> = arrayListOf()
    /**
     * Resend lockout of 30 seconds, in milliseconds.
     */
    private var passSecondTime = 30 * 1000L

    override fun layoutId(): Int {
        return R.layout.fragment_select_phone_num
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The picker is initialised with a context here, before any showCityPicker call.
        mCityPickerView.init(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(10f), SizeUtils.dp2px(10f)))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = phoneNumSelectAdapter
        // Tapping the footer reloads the full list for the current region and clears the search
        // box.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.layout_selphone_footer, null)
        phoneNumSelectAdapter.addFooterView(view)
        phoneNumSelectAdapter.setOnItemClickListener(this)
        view.setOnClickListener {
            operationsCenterVM.phoneNumSelect(provinceCode, cityCode, goodsId)
            requireView().findViewById<EditText>(R.id.etInput).text.clear()
        }
        requireView().findViewById<EditText>(R.id.etInput).setOnEditorActionListener(this)
        onViewClick()
        // With arguments present, the "" default keeps these non-null; with no arguments at all,
        // the !! throws.
        goodsId = arguments?.getString("goodsId", "")!!
        receiptPhone = arguments?.getString("receiptPhone", "")!!
        idCard = arguments?.getString("idCard", "")!!
        requireView().findViewById<TextView>(R.id.tvPhone).text = receiptPhone
        (arguments?.getSerializable("order"))?.let {
            unicomOrderInfo = it as UnicomOrderInfo
            requireView().findViewById<TextView>(R.id.tvAttribution).text = unicomOrderInfo.postAddr
            provinceCode = unicomOrderInfo.postProvinceCode
            cityCode = unicomOrderInfo.postCityCode
            orderId = unicomOrderInfo.id
            operationsCenterVM.phoneNumSelect(provinceCode, cityCode, goodsId)
        }
    }

    private val mCityPickerView: CityPickerView by lazy {
        CityPickerView()
    }

    private fun onViewClick() {
        setOnclickNoRepeat(
            requireView().findViewById<ImageView>(R.id.imgBack),
            requireView().findViewById<TextView>(R.id.tvSend),
            requireView().findViewById<RelativeLayout>(R.id.rlAttribution),
            requireView().findViewById<TextView>(R.id.tvConfirm)
        ) {
            when (it.id) {

                R.id.imgBack -> {
                    nav().navigateUp()
                }

                R.id.rlAttribution -> {
                    // The picker opens on the user's stored province, city and district when
                    // App.userInfo has them.
                    val cityConfig: CityConfig =
                        CityConfig.Builder()
                            .build()
                    cityConfig.cancelTextColorStr = "#B3B3B3"
                    cityConfig.confirmTextColorStr = "#0CB9FE"
                    cityConfig.visibleItems = 7
                    cityConfig.defaultProvinceName = App.userInfo?.province
                    cityConfig.defaultCityName = App.userInfo?.city
                    cityConfig.defaultDistrict = App.userInfo?.district
                    mCityPickerView.setConfig(cityConfig)
                    mCityPickerView.setOnCityItemClickListener(object : OnCityItemClickListener() {
                        override fun onSelected(province: ProvinceBean?, city: CityBean?, district: DistrictBean?) {
                            // Names are joined with no separator, so province "A" and city "B"
                            // show as "AB". A null level adds nothing and keeps its previous code.
                            var cityAttribute = ""
                            province?.let {
                                cityAttribute += it.name
                                provinceCode = it.id
                            }
                            city?.let {
                                cityAttribute += it.name
                                cityCode = it.id
                            }
                            district?.let {
                                cityAttribute += it.name
                                districtCode = it.id
                            }
                            requireView().findViewById<TextView>(R.id.tvAttribution).text = cityAttribute
                            // A new region reloads the list with only the province and city codes.
                            operationsCenterVM.phoneNumSelect(provinceCode, cityCode, goodsId)
                        }

                        override fun onCancel() {

                        }

                    })
                    mCityPickerView.showCityPicker()
                }

                R.id.tvSend -> {
                    // The result arrives through commitResult, which starts the countdown.
                    operationsCenterVM.unicomSend(idCard, receiptPhone)
                }

                R.id.tvConfirm -> {
                    // The code is checked before the number, so only one prompt shows at a time.
                    val code = requireView().findViewById<EditText>(R.id.etCode).text.toString().trim()
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showShort("请输入验证码")
                    } else if (TextUtils.isEmpty(selectPhone)) {
                        ToastUtils.showShort("请选择号码")
                    } else {
                        // Success is reported through orderSuccess, which opens the pay dialog.
                        operationsCenterVM.unicomOrderConfirm(code, orderId, selectPhone)
                    }
                }
            }
        }
    }

    override fun createObserver() {
        operationsCenterVM.phoneNumData.observe(viewLifecycleOwner, Observer {
            try {
                val numArray = it.numArray
                // If splitLen is not numeric, toInt throws; if it is 0, the step throws. Both are
                // caught below and shown as a toast.
                val splitLen = it.splitLen.toInt()
                arrayNum.clear()
                // Cleared before the loop, so a failed result leaves no number selected.
                selectPhone = ""
                // take every splitLen-th entry of the returned number array
                for (i in 0 until numArray.size step splitLen) {
                    arrayNum.add(numArray[i])
                }
                phoneNumSelectAdapter.data = arrayNum
                // Highlights the first row so the adapter matches the number preselected below.
                phoneNumSelectAdapter.currentPosition = 0
                // On an empty result this throws IndexOutOfBounds after the adapter already holds
                // the empty list, so selectPhone stays empty.
                selectPhone = arrayNum[0]
            } catch (e: Exception) {
                ToastUtils.showShort(e.toString())
            }
        })
        operationsCenterVM.orderSuccess.observe(viewLifecycleOwner, Observer {
            unicomOrderSuccess = it
            // The dialog gets the order's money and id, the constant 1 and mPayCall, which
            // receives the payment outcome.
            payConfirmDialogFragment = PayConfirmDialogFragment.newInstance(
                unicomOrderInfo.money,
                orderId,
                1,
                "您正在办理" + unicomOrderInfo.name,
                mPayCall
            )
            payConfirmDialogFragment?.show(childFragmentManager, null)
            ToastUtils.showShort("提交成功，请尽快支付！")
        })
        operationsCenterVM.commitResult.observe(viewLifecycleOwner, Observer {
            // The button stays disabled until the timer finishes, and any earlier timer is
            // cancelled so that only one updates the label.
            requireView().findViewById<TextView>(R.id.tvSend).isEnabled = false
            countDownTimer?.cancel()
            ToastUtils.showShort("验证码发送成功")
            countDownTimer = object : CountDownTimer(passSecondTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates: 29 500 ms left shows as 29.
                    requireView().findViewById<TextView>(R.id.tvSend).text = "${millisUntilFinished / 1000}" + "秒后获取"
                }

                override fun onFinish() {
                    requireView().findViewById<TextView>(R.id.tvSend).isEnabled = true
                    requireView().findViewById<TextView>(R.id.tvSend).text = "重新获取"
                }

            }
            countDownTimer?.start()

        })
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * Scoped to this fragment, so initView, the click handlers and createObserver all share one
     * instance.
     */
    private val operationsCenterVM: OperationsCenterVM by viewModels()

    private val phoneNumSelectAdapter: PhoneNumSelectAdapter by lazy {
        // Starts empty; the phoneNumData observer replaces its data.
        PhoneNumSelectAdapter(Collections.emptyList())
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Moves the highlight and the selected number together, so the confirm button submits
        // exactly what is shown as chosen.
        phoneNumSelectAdapter.currentPosition = position
        selectPhone = phoneNumSelectAdapter.data[position]
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val keyword = v?.text.toString()
        // Only 2 to 4 characters start a search; the keyword is also given to the adapter as
        // containNum.
        if (keyword.length in 2..4) {
            phoneNumSelectAdapter.containNum = keyword
            operationsCenterVM.phoneNumSearch(provinceCode, cityCode, goodsId, keyword)
            requireActivity().hideSoftKeyboard()
        } else {
            ToastUtils.showShort("请输入2-4位号码")
        }
        // Returning false leaves the keyboard action to the default handling.
        return false
    }


    private val mPayCall: PayCallback = object : PayCallback {
        override fun onSuccess(payType: String) {
            // Shares the confirm result with other screens through the app-wide event view model.
            eventViewModel.unicomOrderConfirm.postValue(unicomOrderSuccess)
            App.userInfo?.let {
                // After payment the user's grade is raised to at least 1; a user whose grade is 0
                // or below becomes 1.
                if (App.userInfo?.grade!! <= 0) {
                    App.userInfo?.grade = 1
                }
            }
            // Opens the identity screen with the short URL from the confirm result.
            nav().navigate(R.id.identityCenterFragment, Bundle().apply {
                putString("title", "身份证上传")
                putString("url", unicomOrderSuccess?.shortUrl)
            })
            payConfirmDialogFragment?.dismiss()
        }

        // A failed payment does nothing here, so the dialog stays open.
        override fun onFailed(payType: String) {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer's callbacks call requireView, so it is stopped once the view is destroyed.
        countDownTimer?.cancel()
    }
}
