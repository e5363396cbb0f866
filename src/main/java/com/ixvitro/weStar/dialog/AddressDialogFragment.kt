/*
 * A centered dialog for adding a new delivery address or editing an existing one. newInstance puts
 * an optional Address, an optional LatAndLon and a status into the arguments, and initView reads
 * them back to prefill the form. The region is chosen in a CityPickerDialog and kept in four
 * fields until save. Save checks each input, builds an AddAddressPost and passes it to
 * PersonalMineVM.addAddress. When commitResult emits, the caller's OnUpdateAddress callback runs
 * and the dialog closes.
 */
package com.ixvitro.weStar.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.liliang4869.citypicker.CityPickerDialog
import com.liliang4869.citypicker.db.CityPicker
import com.liliang4869.citypicker.entity.City
import com.liliang4869.citypicker.entity.District
import com.liliang4869.citypicker.entity.Province
import com.liliang4869.citypicker.entity.Street
import com.liliang4869.citypicker.view.CityPickView
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.Address
import com.ixvitro.weStar.bean.LatAndLon
import com.ixvitro.weStar.databinding.FragmentAddressDialogBinding
import com.ixvitro.weStar.parameters.AddAddressPost
import com.ixvitro.weStar.viewModel.PersonalMineVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbDialogFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * 描述 添加和编辑收货地址
 */
class AddressDialogFragment : BaseVmDbDialogFragment<BaseViewModel, FragmentAddressDialogBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so the commitResult observed in createObserver
     * comes from the same instance that addAddress is called on.
     */
    private val personalCenterVM: PersonalMineVM by viewModels()
    /**
     * -1 means a new address; only an id above zero from an incoming Address is copied into the
     * request.
     */
    private var addressId: Long = -1
    /**
     * Set only when a location was passed in; its text prefills the detail field and its
     * coordinates go into the save request.
     */
    private var latAndLon: LatAndLon? = null
    /**
     * Read from the "status" argument, default 0, and copied unchanged into the request.
     */
    private var status = 0
    /**
     * The region parts from the picker's last confirm; they stay null until the user confirms a
     * choice.
     */
    private var mProvince : Province? = null
    private var mCity : City? = null
    private var mDistrict : District? = null
    private var mStreet : Street? = null
    private var mOnUpdateAddress: OnUpdateAddress? = null

    override fun layoutId(): Int {
        return R.layout.fragment_address_dialog
    }

    override fun getWidth(): Int {
        // 90% of the screen width, e.g. a 1080 px screen gives 972 px.
        return (getScreenWidth(context) * 0.9).toInt()
    }

    override fun initView(saveInstanceState: Bundle?) {
        // Edit mode: the passed Address supplies the id used on save and is bound to the layout
        // through data binding.
        arguments?.getSerializable("address")?.let {
            it as Address
            addressId = it.id
            mDatabind.address = it
        }
        // arguments!! assumes the fragment came from newInstance, which always attaches a bundle.
        status = arguments!!.getInt("status", 0)
        arguments?.getSerializable("latAndLon")?.let {
            latAndLon = it as LatAndLon
            // Prefills the detail address with the location text; the user can still change it
            // before saving.
            requireView().findViewById<EditText>(R.id.etAddress).setText(
                latAndLon!!.location
            )
        }
        onViewClick()
    }

    override fun canCancel(): Boolean {
        return false
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun createObserver() {
        // Any emission counts as success, whatever its value: the caller is notified first, then
        // the dialog closes.
        personalCenterVM.commitResult.observe(this, Observer {
            mOnUpdateAddress?.setOnUpdateSuccess()
            dismiss()
        })
    }

    private fun onViewClick() {
        // One handler serves all three views and branches on the clicked view's id.
        setOnclickNoRepeat(requireView().findViewById<TextView>(R.id.tvTitle),
        requireView().findViewById<TextView>(R.id.tvCity), requireView().findViewById<Button>(R.id.btnSave)){
                when (it.id) {
                    // The title view also works as the close control.
                    R.id.tvTitle -> dismiss()
                    R.id.btnSave -> {
                        // The checks run in this order and stop at the first empty field with a
                        // toast, so one tap shows at most one message. Unlike the other fields,
                        // the detail address is checked without trimming.
                        val name = requireView().findViewById<EditText>(R.id.etName).text.toString().trim()
                        val phone = requireView().findViewById<EditText>(R.id.etPhone).text.toString().trim()
                        val address = requireView().findViewById<TextView>(R.id.tvCity).text.toString().trim()
                        val prSAddress = requireView().findViewById<EditText>(R.id.etAddress).text.toString()
                        if (TextUtils.isEmpty(name)) {
                            ToastUtils.showShort("请输入收货人姓名")
                            return@setOnclickNoRepeat
                        }
                        if (TextUtils.isEmpty(phone)) {
                            ToastUtils.showShort("请输入手机号")
                            return@setOnclickNoRepeat
                        }
                        if (TextUtils.isEmpty(address)) {
                            ToastUtils.showShort("请选择收货地址")
                            return@setOnclickNoRepeat
                        }
                        if (TextUtils.isEmpty(prSAddress)) {
                            ToastUtils.showShort("请请入详细地址")
                            return@setOnclickNoRepeat
                        }
                        // A field is filled only after every check has passed, so an incomplete
                        // form never reaches addAddress.
                        val addressPost = AddAddressPost()
                        addressPost.contactNum = phone
                        addressPost.contacts = name
                        // These fields get the names of the picked region parts, taken from the
                        // last picker confirm.
                        addressPost.postStreetCode = mStreet?.name.toString()
                        addressPost.postDistrictCode = mDistrict?.name.toString()
                        addressPost.postCityCode = mCity?.name.toString()
                        addressPost.postProvinceCode = mProvince?.name.toString()
                        addressPost.postAddr = prSAddress
                        // Coordinates are sent only when a location came in through the arguments.
                        if (latAndLon != null) {
                            addressPost.lat = latAndLon?.latitude
                            addressPost.lng = latAndLon?.longitude
                        }
                        addressPost.status = status
                        // A new address (-1) leaves the request's id unset, while an edit carries
                        // its existing id.
                        if (addressId > 0) {
                            addressPost.id = addressId
                        }
                        // The result comes back later through commitResult, not as a return value.
                        personalCenterVM.addAddress(addressPost)
                    }
                    R.id.tvCity ->{
                        // A new picker is built on every tap, then stretched to full width and
                        // pinned to the bottom before show().
                        val cityPicker: CityPickerDialog = CityPicker.getInstance().buildCityPickerDialog(requireActivity())
                        // 背景色资源
                        cityPicker.window?.setBackgroundDrawableResource(2131099689)
                        // The window attributes are copied, changed and assigned back so the new
                        // width and gravity take effect.
                        val lp = cityPicker.window!!.attributes
                        lp.width = ViewGroup.LayoutParams.MATCH_PARENT // 宽度
                        lp.gravity = Gravity.BOTTOM
                        cityPicker.window?.attributes = lp
                        cityPicker.setCityPickerListener(object : CityPickView.CityPickerListener {
                            override fun cancel() {
                                cityPicker.dismiss()
                            }

                            override fun confirm(
                                province: Province?,
                                city: City?,
                                district: District?,
                                street: Street?
                            ) {
                                // Keeps all four parts for the next save and shows their names
                                // joined without separators on tvCity.
                                mProvince = province
                                mCity = city
                                mDistrict = district
                                mStreet = street
                                requireView().findViewById<TextView>(R.id.tvCity).text = province?.name + city?.name + district?.name + street?.name
                                cityPicker.dismiss()
                            }
                        })
                        cityPicker.show()
                    }
                }
            }
    }

    companion object {
        @JvmStatic
        fun newInstance(onUpdateAddress: OnUpdateAddress, address: Address?, latAndLon: LatAndLon?, status: Int): AddressDialogFragment {
            val addressDialogFragment = AddressDialogFragment()
            addressDialogFragment.mOnUpdateAddress = onUpdateAddress
            val bundle = Bundle()
            if (address != null) bundle.putSerializable("address", address)
            if (latAndLon != null) bundle.putSerializable("latAndLon", latAndLon)
            bundle.putInt("status", status)
            addressDialogFragment.arguments = bundle
            return addressDialogFragment
        }
    }

    /**
     * The caller implements this to react after a save succeeds.
     */
    interface OnUpdateAddress {
        fun setOnUpdateSuccess()
    }
}
