/*
 * Collects a recipient name, phone number, city and street detail, checks them in order, and sends
 * them to PersonalMineVM.addAddress as an AddAddressPost. The screen pops back once commitResult
 * emits. When the navigation arguments carry an Address under "address", its fields prefill the
 * form through data binding and its id goes into the post, so one screen serves both adding and
 * editing. The region codes and cityStr are fragment state that is read only at save time. The
 * observer set up in createObserver is what closes the screen after a save.
 */
package com.ixvitro.weStar.fragment.personalCenter

import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.weStar.R
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.bean.Address
import com.ixvitro.weStar.databinding.FragmentAddAddressBinding
import com.ixvitro.weStar.parameters.AddAddressPost
import com.ixvitro.weStar.viewModel.PersonalMineVM
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.hideSoftKeyboard
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class AddAddressFragment : BaseFragment<PersonalMineVM, FragmentAddAddressBinding>() {

    private val personalCenterVM by viewModels<PersonalMineVM>()

    /**
     * The region codes are copied into the post unchanged at save time, so whatever they hold when
     * Save is pressed is what gets sent.
     */
    private var provinceCode = ""
    private var cityCode = ""
    private var districtCode = ""
    /**
     * Save is refused while this is empty, and it is also the prefix of postAddr.
     */
    private var cityStr = ""

    /**
     * The value -1 marks add mode, and only a value above zero is written into the post's id.
     */
    private var addressId: Long = -1


    override fun layoutId(): Int {
        return R.layout.fragment_add_address
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing argument casts to null, which leaves addressId at -1 and the form empty.
        val address = arguments?.getSerializable("address") as Address?
        address?.apply {
            addressId = this.id
            // Binding the Address lets the layout fill the fields for editing.
            mDatabind.address = this
        }


        onViewClick()
    }

    private fun onViewClick() {
        setOnclickNoRepeat(
            requireView().findViewById<TextView>(R.id.tvTitle),
            requireView().findViewById<TextView>(R.id.tvCity),
            requireView().findViewById<Button>(R.id.btnSave)
        ) {
            // One handler serves all three views and branches on the clicked view's id.
            when (it.id) {
                R.id.tvTitle -> nav(this).navigateUp()
                R.id.tvCity -> {
                    hideSoftKeyboard(requireActivity())
                }
                R.id.btnSave -> {
                    hideSoftKeyboard(requireActivity())
                    val str = requireView().findViewById<EditText>(R.id.etName).text.toString().trim()
                    val trim = requireView().findViewById<EditText>(R.id.etPhone).text.toString().trim()
                    val detail = requireView().findViewById<EditText>(R.id.etAddress).text.toString()
                    // Checks run from top to bottom and stop at the first empty field, so only
                    // that field's toast is shown.
                    when {
                        TextUtils.isEmpty(str) -> ToastUtils.showShort("请输入收货人姓名")
                        TextUtils.isEmpty(trim) -> {
                            ToastUtils.showShort("请输入手机号")
                        }
                        TextUtils.isEmpty(cityStr) -> {
                            ToastUtils.showShort("请选择所在城市")
                        }
                        TextUtils.isEmpty(detail) -> {
                            ToastUtils.showShort("请请入详细地址")
                        }
                        else -> {
                            val addAddressPost = AddAddressPost()
                            addAddressPost.contactNum = trim
                            addAddressPost.contacts = str
                            // No separator is inserted, so a city string "Shanghai" and detail
                            // "Road 5" give "ShanghaiRoad 5".
                            addAddressPost.postAddr = cityStr + detail
                            addAddressPost.postDistrictCode = districtCode
                            addAddressPost.postCityCode = cityCode
                            addAddressPost.postProvinceCode = provinceCode
                            addAddressPost.status = 1

                            // Editing an Address with id 7 sends id 7, while a new address leaves
                            // id unset.
                            if(addressId>0){
                                addAddressPost.id = addressId
                            }

                            personalCenterVM.addAddress(addAddressPost)
                        }
                    }
                }
            }
        }
    }

    override fun createObserver() {
        // Every value emitted on commitResult pops the screen, whatever that value holds.
        personalCenterVM.commitResult.observe(viewLifecycleOwner) {
            nav(this).navigateUp()
        }
    }

}
