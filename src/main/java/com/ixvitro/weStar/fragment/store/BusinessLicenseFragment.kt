/*
 * Collects a business licence for certification: the user picks an industry in a dialog, then
 * picks one gallery image. The image is uploaded to COS under folderName, and on success the URL
 * is sent with the industry code and name to certificationVM. The certification state arrives
 * through faceStatusData, is kept in mFaceStatus and bound to the layout. Guards fix the order of
 * steps: the gallery does not open without an industry, and Next does not navigate until the state
 * carries a non-empty bizLicense.
 */
package com.ixvitro.weStar.fragment.store

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ToastUtils
import com.bugrui.cameralibrary.CameraCompress
import com.bugrui.cameralibrary.CameraCrop
import com.bugrui.cameralibrary.CameraTheme
import com.bugrui.cameralibrary.openGallery
import com.bumptech.glide.Glide
import com.ixvitro.weStar.R
import com.ixvitro.weStar.databinding.FragmentBusinessLicenseBinding
import com.ixvitro.xinyue.bean.FaceStatus
import com.ixvitro.xinyue.bean.Industry
import com.ixvitro.xinyue.dialog.IndustryDialogFragment
import com.ixvitro.xinyue.viewModel.CertificationVM

import kotlinx.android.synthetic.main.fragment_business_license.*

import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.callback.UploadCallBack
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.GlideEngine
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import me.hgj.jetpackmvvm.util.COSUpload

/**
 * 说明：营业执照认证
 */
class BusinessLicenseFragment : BaseVmDbFragment<CertificationVM, FragmentBusinessLicenseBinding>() {

    private val certificationVM: CertificationVM by viewModels()
    private val folderName = "android/verify"
    private var type = 0
    /**
     * Request code that ties the gallery result in onActivityResult to the picker opened here; a
     * result with any other code, or one that is not RESULT_OK, is ignored.
     */
    private var REQUESTCODE = 10086
    private var mFaceStatus: FaceStatus? = null
    private var mIndustry: Industry? = null
    private var mImgUrl: String? = null

    override fun layoutId(): Int {
        return R.layout.fragment_business_license
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only a null arguments bundle throws here; a bundle without "type" yields 0, which is
        // passed on unchanged to the next screen.
        type = arguments?.getInt("type")!!
        // If this posts to faceStatusData, the observer fills mFaceStatus, so Next can pass
        // without a new upload when that state already has a bizLicense.
        certificationVM.queryCertificationResult()

        onViewClick()
    }

    private fun onViewClick() {
        setOnclickNoRepeat(tvTitle, rlIndustry, imgBusinessLicense, btnNext) {
            when (it.id) {
                R.id.tvTitle -> {
                    nav().navigateUp()
                }

                R.id.rlIndustry -> {
                    IndustryDialogFragment.newInstance(object : IndustryDialogFragment.OnIndustryClick {
                        override fun setOnIndustryClick(industry: Industry) {
                            mIndustry = industry
                            tvIndustry.text = industry.name
                        }
                    }).show(childFragmentManager, null)
                }

                R.id.imgBusinessLicense -> {
                    if (mIndustry == null) {
                        ToastUtils.showShort("请选择行业类别")
                        return@setOnclickNoRepeat
                    }
                    // Opens the gallery for a single image only, with no camera, no GIF and no
                    // crop, and with compression on; the pick comes back through onActivityResult
                    // under REQUESTCODE.
                    openGallery(requestCode = REQUESTCODE,
                        engine = GlideEngine,
                        theme = CameraTheme(requestedOrientation = 4),
                        crop = CameraCrop(false),
                        compress = CameraCompress(true),
                        isSingle = true,
                        isCamera = false,
                        isGif = false)
                }

                R.id.btnNext -> {
                    if (mFaceStatus == null || TextUtils.isEmpty(mFaceStatus!!.bizLicense)) {
                        ToastUtils.showShort("请上传营业执照")
                        return@setOnclickNoRepeat
                    }
                    nav().navigate(R.id.action_BusinessLicenseFragment_to_IdentityAuthenticationFragment,
                        Bundle().also { bundle ->
                            bundle.putSerializable("faceStatus", mFaceStatus)
                            bundle.putInt("type", type)
                        })
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && requestCode == REQUESTCODE) {
            COSUpload.onActivityResult(data, folderName, mCosUploadCallBack)
        }
    }

    /**
     * Each callback posts its UI work through runOnUiThread, while the URL store and the
     * certification request in onUploadSuccess run on whichever thread calls the callback.
     */
    private val mCosUploadCallBack = object : UploadCallBack {

        override fun onUploadStart() {
            mActivity.runOnUiThread {
                showLoadingExt("图处上传中")
            }
        }

        override fun onUploadProgress(currentSize: Long, totalSize: Long) {
        }

        override fun onUploadSuccess(url: String) {
            mImgUrl = url
            mActivity.runOnUiThread {
                Glide.with(requireContext()).load(url).into(imgBusinessLicense)
                dismissLoadingExt()
            }
            // When mIndustry is null the certification request is skipped, but the uploaded image
            // is still shown.
            mIndustry?.let { certificationVM.licencesCertification(url, it.code, it.name) }
        }

        override fun onUploadFail(result: String) {
            mActivity.runOnUiThread {
                dismissLoadingExt()
                ToastUtils.showShort(result)
            }
        }
    }

    override fun createObserver() {
        // Each emission replaces mFaceStatus, which is both the Next guard and the value passed on
        // as faceStatus.
        certificationVM.faceStatusData.observe(viewLifecycleOwner, Observer {
            mFaceStatus = it
            mDatabind.faceStatus = it
        })
    }
}
