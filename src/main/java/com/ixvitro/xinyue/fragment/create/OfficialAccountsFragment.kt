/*
 * Builds an order for promoting an official account from a name, a link and an uploaded logo, then
 * hands it to the view model. Tapping imgAdd opens the gallery with a dedicated request code.
 * onActivityResult routes that result to COSUpload. The upload callback stores the returned URL in
 * logoUrl and shows the image. createOrder validates the inputs and combines them with state held
 * by BaseTaskFragment, such as the combo or release count, the targeting fields and the example
 * images.
 */
package com.ixvitro.xinyue.fragment.create

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ToastUtils
import com.bugrui.cameralibrary.CameraCompress
import com.bugrui.cameralibrary.CameraCrop
import com.bugrui.cameralibrary.CameraTheme
import com.bugrui.cameralibrary.openGallery
import com.bumptech.glide.Glide
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.bean.TaskCombo
import com.ixvitro.xinyue.parameters.PostRelease
import com.ixvitro.xinyue.viewModel.TaskCreateVM
import me.hgj.jetpackmvvm.callback.UploadCallBack
import me.hgj.jetpackmvvm.ext.util.GlideEngine
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import me.hgj.jetpackmvvm.util.COSUpload

/**
 * @description 填写公众号的页面
 */
class OfficialAccountsFragment : BaseTaskFragment<TaskCreateVM>() {

    companion object {
        @JvmStatic
        fun newInstance(taskEvent: TaskEvent): OfficialAccountsFragment {
            // The task event is set only on the field, so the arguments bundle carries nothing.
            val mFragment = OfficialAccountsFragment()
            mFragment.mTaskEvent = taskEvent
            val args = Bundle()
            mFragment.arguments = args
            return mFragment
        }
    }

    //公众号Logo地址
    private lateinit var logoUrl: String
    /**
     * Matched in onActivityResult so only this fragment's gallery result is sent to the upload.
     */
    private val REQUESTCODE_OFFICAL_LOGO = 10089

    override fun layoutId(): Int {
        return R.layout.fragment_official_accounts
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Set before super.initView so the value is already 5 when the base setup runs.
        mType = 5
        super.initView(savedInstanceState)
        setOnclickNoRepeat(requireView().findViewById<ImageView>(R.id.imgAdd)) {
            openGallery(
                isCamera = true,
                theme = CameraTheme(requestedOrientation = 4),
                isGif = false,
                compress = CameraCompress(true),
                crop = CameraCrop(true),
                isPreviewImage = true,
                engine = GlideEngine,
                requestCode = REQUESTCODE_OFFICAL_LOGO
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUESTCODE_OFFICAL_LOGO -> {
                // Uploads the picked image under the "android/task/require" prefix and reports
                // start, success and failure to mCosUploadCallBack.
                COSUpload.onActivityResult(data, "android/task/require", mCosUploadCallBack)
            }
        }
    }

    private val mCosUploadCallBack =object :UploadCallBack{
        override fun onUploadStart() {
            // Each UI change in this callback is posted through runOnUiThread.
            mActivity.runOnUiThread{
                showLoadingExt("图片上传中……")
            }
        }

        override fun onUploadSuccess(url: String) {
            // logoUrl is assigned before the UI is touched, so createOrder's isInitialized check
            // passes as soon as an upload succeeds.
            logoUrl=url
            mActivity.runOnUiThread {
                Glide.with(requireContext()).load(url)
                    .into(requireView().findViewById<ImageView>(R.id.imgAppLogo))
                dismissLoadingExt()
            }
        }

        // Only the loading dialog is closed; logoUrl keeps any earlier URL or stays uninitialized.
        override fun onUploadFail(result: String) {
            mActivity.runOnUiThread{
                dismissLoadingExt()
            }
        }

        override fun onUploadProgress(current: Long, totalSize: Long) {

        }

    }





    override fun createObserver() {
        super.createObserver()
    }


    override fun createOrder() {
        val officeName = requireView().findViewById<EditText>(R.id.etOfficeName).text.toString()
        val officeLink= requireView().findViewById<EditText>(R.id.etOfficeLink).text.toString()

        // Checks run in order: name, link, logo, example image. The first one that fails shows its
        // toast, and no order is built.
        if (TextUtils.isEmpty(officeName)) {
            ToastUtils.showShort("请输入公众号名称")
        } else if (TextUtils.isEmpty(officeLink)) {
            ToastUtils.showShort("请输入公众号链接")
        } else if (!this::logoUrl.isInitialized) {
            ToastUtils.showShort("请上传公众号logo或其它素材")
        } else if (mImgUrlRequires.size<=0) {
            ToastUtils.showShort("请上传验收示例图")
        } else {
            val postRelease=PostRelease()
            val llCustom=requireView().findViewById<LinearLayout>(R.id.llCustomer)
            // A visible llCustomer means a custom count is used. For example, with mPersons at 0 a
            // toast is shown and the method returns. Otherwise mealId comes from the combo at
            // mComboPosition.
            if (llCustom.visibility==View.VISIBLE){
                if (mPersons==0){
                    ToastUtils.showShort("请选择播放媒体量")
                    return
                }
                postRelease.releaseNum=mPersons
            }else{
                postRelease.mealId=taskComboAdapter.data[mComboPosition].id
            }
            postRelease.type=5
            postRelease.materialImgs= logoUrl
            postRelease.textContent= officeName
            postRelease.link= officeLink
            // Only the first uploaded example image is sent.
            postRelease.requireImgs=mImgUrlRequires[0]
            postRelease.directSex=mSex
            postRelease.directAge=mAge
            postRelease.directRange=mArea
            postRelease.directRangeName=mAreaName
            postRelease.directTag= mTags
            taskVm.createOrder(postRelease)
        }
    }

}
