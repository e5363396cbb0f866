/*
 * Runs the business licence step of certification: the user picks an industry, then picks and
 * crops a licence photo, which is uploaded and sent with that industry to the view model for a
 * licence check. The gallery result comes back through onActivityResult, which hands it to
 * COSUpload. COSUpload reports through mCosUploadCallBack, whose success path shows the image and
 * starts the check. The check's answer is copied into businessLicences, whose observer fills
 * mBusinessLicences and the binding. The next button needs that record and passes its legal name
 * and id on to identity certification.
 */
package com.ixvitro.xinyue.fragment.certification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bugrui.cameralibrary.CameraCompress
import com.bugrui.cameralibrary.CameraCrop
import com.bugrui.cameralibrary.CameraTheme
import com.bugrui.cameralibrary.openGallery
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.bean.BusinessLicences
import com.ixvitro.xinyue.bean.Industry
import com.ixvitro.xinyue.databinding.FragmentCertificationBinding
import com.ixvitro.xinyue.dialog.IndustryDialogFragment
import com.ixvitro.xinyue.viewModel.CertificationVM
import kotlinx.android.synthetic.main.fragment_certification.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.callback.UploadCallBack
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.GlideEngine
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import me.hgj.jetpackmvvm.util.COSUpload

class CertificationFragment:BaseVmDbFragment<CertificationVM,FragmentCertificationBinding>(){

    /**
     * Passed to openGallery as the listener and checked again in onActivityResult, so the two must
     * hold the same value or picked photos are never uploaded.
     */
    var REQUESTCODE = 10086;
    var mImgUrl : String? = null
    var mIndustry : Industry? = null
    /**
     * Storage folder COSUpload puts the picked image in.
     */
    private val folderName = "android/verify"
    /**
     * Written only by the businessLicences observer, so it stays null until a check has answered.
     */
    var mBusinessLicences : BusinessLicences? = null

    /**
     * viewModels() scopes this instance to the fragment, so its LiveData is separate from the
     * result screen's CertificationVM.
     */
    private val certificationVM : CertificationVM by viewModels()

    override fun layoutId(): Int  = R.layout.fragment_certification

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.page_main)
            fitsSystemWindows(true)
            init()
        }
        onViewClick()
    }

    /**
     * Cancelled picks and other request codes fall through silently, so no upload or loading
     * dialog starts.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        /**
         * 处理在线相机、相册回应
         */
        if (resultCode == Activity.RESULT_OK && requestCode == REQUESTCODE) {
            COSUpload.onActivityResult(data, folderName,mCosUploadCallBack)
        }
    }

    override fun createObserver() {
        // The licence check answers in faceStatusData; its record is this screen's licence.
        certificationVM.faceStatusData.observe(viewLifecycleOwner) {
            // Serialises the status value to JSON and parses it as BusinessLicences, so only
            // fields whose JSON names match are filled and the rest keep their defaults.
            certificationVM.businessLicences.value = GsonUtils.fromJson(GsonUtils.toJson(it), BusinessLicences::class.java)
        }
        certificationVM.businessLicences.observe(viewLifecycleOwner, object : Observer<BusinessLicences>{
            override fun onChanged(t: BusinessLicences) {
                mBusinessLicences = t
                mDatabind.licences = t
            }
        })
    }

    /**
     * Each UI step is wrapped in runOnUiThread so it reaches the main thread whichever thread
     * invokes the callback.
     */
    private val mCosUploadCallBack = object : UploadCallBack {

        /**
         * 开始上传回调，一般展示Loading
         *
         */
        override fun onUploadStart() {
            mActivity.runOnUiThread {
                showLoadingExt("图处上传中")
            }
        }

        /**
         * 上传成功
         *
         * @param url 上传后的图片地址
         */
        override fun onUploadSuccess(url: String) {
            mImgUrl = url

            mActivity.runOnUiThread {
                Glide.with(requireContext()).load(url).into(imgBusinessLicense)
                dismissLoadingExt()
            }

            // Normally true because the photo click refuses to open the gallery without an
            // industry; if it is null the image still shows but no check is sent, so btnNext keeps
            // refusing.
            if (mIndustry != null) {
                certificationVM.licencesCertification(url, mIndustry!!.code, mIndustry!!.name)
            }
        }

        /**
         * 上传失败，提示失败信息
         *
         * @param result 上传失败的信息
         */
        override fun onUploadFail(result: String) {
            mActivity.runOnUiThread {
                dismissLoadingExt()
                ToastUtils.showShort(result)
            }
        }

        /**
         * 上传过程中的进度回调
         * @param complete 已经完成大小
         * @param target 总大小 比如 1M，100M等
         */
        override fun onUploadProgress(complete: Long, target: Long) {

        }
    }

    private fun onViewClick(){
        // One handler serves all four views and branches on the clicked view's id.
        setOnclickNoRepeat(tvTitle,rlIndustry,imgBusinessLicense,btnNext){
            if(it.id == R.id.tvTitle){
                nav().navigateUp()
            }else if(it.id == R.id.rlIndustry){
                // Picking again replaces the industry, but a licence already uploaded is not
                // re-checked with the new choice.
                IndustryDialogFragment.newInstance(object : IndustryDialogFragment.OnIndustryClick{
                    override fun setOnIndustryClick(industry: Industry) = this.let {
                        mIndustry = industry
                        tvIndustry.text = industry.name
                    }
                }).show(childFragmentManager,null)
            }else if(it.id == R.id.imgBusinessLicense){

                if(mIndustry == null){
                    ToastUtils.showShort("请选择行业类别")
                    return@setOnclickNoRepeat
                }

                // Cropping and compression are enabled; the chosen image returns through
                // onActivityResult under REQUESTCODE.
                openGallery(
                    listener = REQUESTCODE,
                    theme = CameraTheme(false),
                    compress = CameraCompress(true),
                    engine = GlideEngine,
                    crop = CameraCrop(true)
                )
            }else if(it.id == R.id.btnNext){
                // mBusinessLicences is set once the licence check has answered, not by the upload
                // alone.
                if(mBusinessLicences == null){
                    ToastUtils.showShort("请上传营业执照")
                }else{
                    // Hands the checked licence's legal name and id to the identity step.
                    nav().navigate(R.id.action_xinYueFragment_to_idCertificationFragment, Bundle().apply {
                        putString("legalName",mBusinessLicences!!.legalName)
                        putLong("id",mBusinessLicences!!.id)
                    })
                }
            }

        }
    }

    /**
     * Routes the base class's loading hooks to the same dialog the upload callback uses.
     */
    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }
}
