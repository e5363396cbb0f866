/*
 * Shows the signed-in user's profile and lets the user edit avatar, nickname, sex and area, or
 * open the QR code and signature screens. Each edit builds a new UserInfo with only the changed
 * fields and passes it to loginVm.updateUser. When commitData fires, the fragment asks for the
 * user again. userInfoData then replaces App.userInfo, rebinds the layout and calls updateImUser.
 * The avatar goes through the gallery picker, returns in onActivityResult under REQUESTCODE, and
 * is uploaded by COSUpload, whose callback feeds the resulting URL into the same update path.
 */
package com.ixvitro.weStar.fragment.personalCenter

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bugrui.cameralibrary.CameraCompress
import com.bugrui.cameralibrary.CameraCrop
import com.bugrui.cameralibrary.CameraTheme
import com.bugrui.cameralibrary.openGallery
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.bean.UserInfo
import com.ixvitro.weStar.databinding.FragmentPersonalInfoBinding
import com.ixvitro.weStar.dialog.EditTextDialogFragment
import com.ixvitro.weStar.dialog.SexSelectDialogFragment
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.viewModel.LoginVM
import kotlinx.android.synthetic.main.fragment_personal_info.*
import me.hgj.jetpackmvvm.callback.UploadCallBack
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.GlideEngine
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import me.hgj.jetpackmvvm.util.COSUpload

//个人信息页
class PersonalInfoFragment : BaseFragment<LoginVM, FragmentPersonalInfoBinding>() {
    /**
     * The same value is passed to openGallery and matched in onActivityResult, so changing one
     * without the other drops the picked image.
     */
    var REQUESTCODE = 10086
    private val loginVm by viewModels<LoginVM>()
    /**
     * Created lazily, but initView calls init before any click can show it.
     */
    private val mCityPickerView by lazy { CityPickerView() }
    override fun layoutId() = R.layout.fragment_personal_info

    override fun initView(savedInstanceState: Bundle?) {
        mCityPickerView.init(requireContext())
        // App.userInfo may still be null here; the binding is refreshed once userInfoData emits.
        mDatabind.user = App.userInfo
        onViewClick()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick returns another result code and is ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUESTCODE -> COSUpload.onActivityResult(data, "android/verify", cosUploadCallBack)
            }
        }
    }

    private val cosUploadCallBack = object : UploadCallBack {
        override fun onUploadProgress(progress: Long, max: Long) {
        }

        override fun onUploadStart() {
            // All UI work in these callbacks goes through runOnUiThread, so it runs on the UI
            // thread whichever thread COSUpload calls from.
            mActivity.runOnUiThread { showLoadingExt(("图处上传中")) }
        }

        override fun onUploadSuccess(url: String) {
            // Only avatar is set on the new object, so the update carries just the uploaded URL.
            val info = UserInfo()
            info.avatar = url
            loginVm.updateUser(info)
            // The loading dialog closes as soon as updateUser is issued, not when the update
            // finishes; the refreshed profile arrives later through commitData.
            mActivity.runOnUiThread { dismissLoadingExt() }
        }

        override fun onUploadFail(result: String) {
            mActivity.runOnUiThread {
                dismissLoadingExt()
                // The failure text from COSUpload is shown to the user unchanged.
                ToastUtils.showShort(result)
            }
        }

    }

    override fun createObserver() {
        loginVm.apply {
            // Any successful commit triggers a refetch rather than patching the local copy, so
            // App.userInfo and the layout always reflect what getUserInfo returns.
            commitData.observe(this@PersonalInfoFragment) {
                loginVm.getUserInfo()
            }
            userInfoData.observe(this@PersonalInfoFragment) {
                App.userInfo = it
                mDatabind.user = it
                loginVm.updateImUser()
            }
        }
        // Fires when a pushed screen such as the signature page pops back, so edits made there
        // show up here.
        eventViewModel.popBack.observeInFragment(this, {
            //刷新页面
            loginVm.getUserInfo()
        })
    }

    /**
     * 点击事件
     */
    private fun onViewClick() {
        // Every listed view shares one handler, which dispatches on the clicked view's id.
        setOnclickNoRepeat(tvTitle, rlNickName, rlSex, rlArea, rlAvatar, rlSignature, rlQrCode) {
            when (it.id) {
                R.id.tvTitle ->
                    nav().navigateUp()
                R.id.rlAvatar ->
                    openGallery(
                        originalPhoto = true,
                        theme = CameraTheme(imageSpanCount = 4),
                        isCamera = false,
                        compress = CameraCompress(isCompress = true),
                        crop = CameraCrop(isCrop = true),
                        isGif = false,
                        requestCode = REQUESTCODE,
                        engine = GlideEngine
                    )
                R.id.rlArea -> {
                    val cityConfig: CityConfig = CityConfig.Builder().build()
                    //修改默认设置
                    cityConfig.cancelTextColorStr = ("#B3B3B3")
                    cityConfig.confirmTextColorStr = ("#0CB9FE")
                    // Preselects the user's current province and city; both are null when
                    // App.userInfo is null.
                    cityConfig.defaultProvinceName = App.userInfo?.province
                    cityConfig.defaultCityName = App.userInfo?.city
                    cityConfig.visibleItems = 6
                    mCityPickerView.setConfig(cityConfig)
                    mCityPickerView.setOnCityItemClickListener(object : OnCityItemClickListener() {
                        override fun onCancel() {
                        }

                        override fun onSelected(
                            province: ProvinceBean?,
                            city: CityBean?,
                            district: DistrictBean?
                        ) {
                            // District is ignored. A null province or city leaves that field unset
                            // on the update object.
                            val newUserInfo = UserInfo()
                            province?.let {
                                newUserInfo.province = it.name
                            }
                            city?.let {
                                newUserInfo.city = it.name
                            }
                            loginVm.updateUser(newUserInfo)

                        }
                    })
                    mCityPickerView.showCityPicker()
                }
                R.id.rlSex -> {
                    // If App.userInfo or its sex is null, tapping does nothing and no dialog is
                    // shown.
                    App.userInfo?.sex?.let { sex ->
                        SexSelectDialogFragment.newInstance(
                            sex.toInt(),
                            object : SexSelectDialogFragment.OnSexSelect {
                                override fun setOnSexSelect(selectedSex: Int) {
                                    val newUserInfo = UserInfo()
                                    newUserInfo.sex = selectedSex
                                    loginVm.updateUser(newUserInfo)
                                }

                            }).show(childFragmentManager, null)
                    }

                }
                R.id.rlNickName -> {
                    EditTextDialogFragment.newInstance(
                        "请输入您的妮称",
                        (if (!TextUtils.isEmpty(App.userInfo?.userName)) App.userInfo!!.userName else "")!!,
                        -1,
                        SizeUtils.dp2px(40f),
                        object : EditTextDialogFragment.ConfirmClick {
                            override fun onConfirmClick(inputStr: String) {
                                // The typed text is stored as both userName and nikeName.
                                val userIfo = UserInfo()
                                userIfo.userName = inputStr
                                userIfo.nikeName = inputStr
                                loginVm.updateUser(userIfo)
                            }
                        }).show(childFragmentManager, null)
                }
                // The QR code and signature screens handle their own edits; this page refetches
                // through the popBack observer when they return.
                R.id.rlQrCode ->
                    nav().navigate(R.id.myQrCodeFragment)
                R.id.rlSignature ->
                    nav().navigate(R.id.signatureFragment)

            }

        }
    }

}
