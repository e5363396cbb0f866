/*
 * Runs the order form for a 5G plan card: it reads the plan from the arguments, pre-fills the
 * receipt phone, and on Next validates the fields and asks the view model to create an order. When
 * the view model's order info emits, the observer moves to the payment screen. That screen gets
 * the phone and ID card captured at submit time. A city picker writes the region text and
 * province, city and district codes that the order request sends along with the address.
 */
package com.ixvitro.weStar.fragment.unicom5G

import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.bean.Combo5g
import com.ixvitro.weStar.databinding.FragmentOpenCardConfirmBinding
import com.ixvitro.weStar.dialog.PayConfirmDialogFragment
import com.ixvitro.weStar.utils.CoinUtils
import com.ixvitro.weStar.viewModel.OperationsCenterVM
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class OpenCardConfirmFragment :
    BaseFragment<OperationsCenterVM, FragmentOpenCardConfirmBinding>() {
    /**
     * Stays null when the "combo5g" argument is missing, and Next then refuses to submit.
     */
    var combo5g: Combo5g? = null

    private var payConfirmDialogFragment: PayConfirmDialogFragment? = null
    /**
     * The region text and three codes are set only in the picker's onSelected; validation checks
     * the tvCity text, not these codes.
     */
    var cityStr = ""
    var provinceCode = ""
    var cityCode = ""
    var districtCode = ""
    private var orderId = ""
    /**
     * Set in the Next handler and read later by the order observer, so the next screen gets the
     * values from the last submit.
     */
    var receiptPhone = ""
    var idCard = ""
    override fun layoutId(): Int {
        return R.layout.fragment_open_card_confirm
    }

    /**
     * Both createOrder and the unicomOrderInfo observer use this fragment-scoped instance, so the
     * result comes back to this screen.
     */
    private val operationsCenterVM: OperationsCenterVM by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // The first access here creates the lazy picker and binds it to the context before any tap
        // on llCity can show it.
        mCityPickerView.init(requireContext())
        mDatabind.coinUtil = CoinUtils
        ImmersionBar.with(this)
            .statusBarColor(com.hyphenate.easecallkit.R.color.colorPrimary)
            .init()
        // Casts to the nullable type, so an argument that is there but has the wrong type throws,
        // while a missing one leaves combo5g null.
        arguments?.getSerializable("combo5g")?.let {
            combo5g = it as Combo5g?
            mDatabind.combo = combo5g
        }


        // Falls back to an empty string when no phone has been stored, leaving the field blank.
        val phone = SPUtils.getInstance().getString("phone", "")
        requireView().findViewById<EditText>(R.id.tvReceiptPhone).setText(phone)
        onViewClick()
    }

    override fun createObserver() {
        // Each emission shows a toast and navigates once; observing with viewLifecycleOwner stops
        // delivery after the view is destroyed.
        operationsCenterVM.unicomOrderInfo.observe(viewLifecycleOwner, {
            ToastUtils.showShort("订单创建成功")
            nav().navigate(R.id.openCardSuccessWebPayFragment, Bundle().apply {
                putString("receiptPhone", receiptPhone)
                putString("idCard", idCard)
                // The next screen gets the plan's code, while createOrder was sent the plan's id.
                putString("goodsId", combo5g?.code)
                putSerializable("order", it)
            })

        })
    }

    private fun onViewClick() {
        // Local helper that returns the field's text trimmed, so input made only of spaces counts
        // as empty.
        fun EditText.text(): String {
            return text.toString().trim()
        }

        // One handler serves all three views and branches on the clicked view's id.
        setOnclickNoRepeat(
            requireView().findViewById(R.id.tvTitle),
            requireView().findViewById(R.id.llCity),
            requireView().findViewById(R.id.tvNext)
        ) {
            when (it.id) {
                R.id.tvTitle -> {
                    nav().navigateUp()
                }
                R.id.tvNext -> {
                    val name = requireView().findViewById<EditText>(R.id.etName).text()
                    idCard = requireView().findViewById<EditText>(R.id.etIdCard).text()
                    val receiptName = requireView().findViewById<EditText>(R.id.etReceiptName).text()
                    receiptPhone = requireView().findViewById<EditText>(R.id.tvReceiptPhone).text()
                    val city = requireView().findViewById<TextView>(R.id.tvCity).text.toString().trim()
                    val address = requireView().findViewById<EditText>(R.id.etAddress).text()
                    val extra = requireView().findViewById<EditText>(R.id.etMessage).text()
                    // Checks run in order and only the first failing one shows its toast; the
                    // message field is optional and is never checked.
                    when {
                        combo5g == null -> {
                            ToastUtils.showShort("获取套餐失败")
                        }
                        TextUtils.isEmpty(name) -> {
                            ToastUtils.showShort("请输入姓名")
                        }
                        TextUtils.isEmpty(idCard) -> {
                            ToastUtils.showShort("请输入身份证号")
                        }
                        TextUtils.isEmpty(receiptName) -> {
                            ToastUtils.showShort("请输入收货人姓名")
                        }
                        TextUtils.isEmpty(receiptPhone) -> {
                            ToastUtils.showShort("请输入收货人电话")
                        }
                        TextUtils.isEmpty(city) -> {
                            ToastUtils.showShort("请选择城市")
                        }
                        TextUtils.isEmpty(address) -> {
                            ToastUtils.showShort("请输入详细地址")
                        }
                        else -> {
                            // The address sent is the picked region text joined directly to the
                            // typed address, e.g. "AB" plus "12 Road" gives "AB12 Road". The codes
                            // go in city, district, province order.
                            operationsCenterVM.createOrder(
                                name,
                                idCard,
                                combo5g?.id ?: throw NullPointerException(),
                                receiptPhone,
                                city + address,
                                cityCode,
                                districtCode,
                                provinceCode,
                                extra
                            )
                        }
                    }
                }
                // Builds a fresh config on every tap, so the default region is re-read from
                // App.userInfo each time.
                R.id.llCity -> {
                    //获取显示属性
                    val config: CityConfig = CityConfig.Builder()
                        .build()
                    //设置标题栏的背景颜色呀
                    config.titleBackgroundColorStr = "#ffffff"

                    config.setShowBackground(false)

                    //设置取消按钮文字颜色
                    config.cancelTextColorStr = "#B3B3B3"

                    //设置确认字体颜色
                    config.confirmTextColorStr = "#0CB9FE"
                    // The defaults come from the user's profile. currentCity is used when it is
                    // non-empty, otherwise the profile city.
                    config.setDefaultProvinceName(App.userInfo?.province)
                    config.setDefaultCityName(if (TextUtils.isEmpty(App.userInfo?.currentCity)) App.userInfo?.city else App.userInfo?.currentCity)
                    config.setDefaultDistrict(App.userInfo?.district)

                    //地区循环滚动
                    config.isProvinceCyclic = false
                    config.isCityCyclic = false
                    config.isDistrictCyclic = false

                    //显示Item个数
                    config.visibleItems = 7

                    //初始化数值
                    mCityPickerView.setConfig(config)

                    // Replaces the listener on each tap, so only the latest listener gets the
                    // selection.
                    mCityPickerView.setOnCityItemClickListener(object : OnCityItemClickListener() {
                        override fun onSelected(
                            province: ProvinceBean?,
                            city: CityBean?,
                            district: DistrictBean?
                        ) {
                            // cityStr is rebuilt on every pick, but each code is overwritten only
                            // when its bean is non-null. districtCode is cleared first, so a pick
                            // with no district leaves it empty.
                            cityStr = ""
                            districtCode = ""
                            province?.let {
                                cityStr += it.name
                                provinceCode = it.id
                            }
                            city?.let {
                                cityStr += it.name
                                cityCode = it.id
                            }
                            district?.let {
                                cityStr += it.name
                                districtCode = it.id
                            }
                            (requireView().findViewById<TextView>(R.id.tvCity)).text = cityStr
                        }

                        // Cancelling leaves the earlier selection and codes unchanged.
                        override fun onCancel() {}
                    })

                    // The picked result comes back asynchronously through onSelected above.
                    mCityPickerView.showCityPicker()
                }


            }
        }


    }

    /**
     * Created on first access, which is the init call in initView.
     */
    val mCityPickerView: CityPickerView by lazy {
        CityPickerView()
    }

}
