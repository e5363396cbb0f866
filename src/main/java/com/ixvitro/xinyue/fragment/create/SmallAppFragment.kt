/*
 * Collects a mini-program's name, link and logo, then builds a type-4 PostRelease and passes it to
 * taskVm.createOrder. Tapping imgAdd opens the gallery with this fragment's request code.
 * onActivityResult hands the picked image to COSUpload with mCosUploadCallBack, which stores the
 * returned URL in logoUrl and shows it in imgAppLogo. createOrder then checks each input in turn
 * and stops at the first one that is missing.
 */
package com.ixvitro.xinyue.fragment.create

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.bugrui.cameralibrary.CameraCompress
import com.bugrui.cameralibrary.CameraCrop
import com.bugrui.cameralibrary.CameraTheme
import com.bugrui.cameralibrary.openGallery
import com.bumptech.glide.Glide
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.parameters.PostRelease
import com.ixvitro.xinyue.viewModel.TaskCreateVM
import kotlinx.android.synthetic.main.fragment_small_app.*
import me.hgj.jetpackmvvm.callback.UploadCallBack
import me.hgj.jetpackmvvm.ext.util.GlideEngine
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import me.hgj.jetpackmvvm.util.COSUpload

class SmallAppFragment : BaseTaskFragment<TaskCreateVM>() {

    /**
     * Holds no value until an upload succeeds. createOrder checks isInitialized before reading it,
     * because reading it earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var logoUrl: String

    /**
     * The same code is passed to openGallery and matched in onActivityResult, so the two uses must
     * stay equal or the picked image is never uploaded.
     */
    private val REQUESTCODE_SMALLAPP_LOGO = 10088

    /**
     * Each UI action is posted through runOnUiThread, so it runs on the main thread whichever
     * thread the uploader calls back on.
     */
    private val mCosUploadCallBack = object  : UploadCallBack{
        override fun onUploadStart() {
            mActivity.runOnUiThread {
                showLoadingExt("图片上传中……")
            }
        }

        override fun onUploadProgress(currentSize: Long, totalSize: Long) {
        }

        override fun onUploadSuccess(url: String) {
            // Assigned before the UI post, so the URL counts for createOrder even before the
            // preview has loaded.
            logoUrl = url
            mActivity.runOnUiThread {
                Glide.with(requireContext()).load(url).into(imgAppLogo)
                dismissLoadingExt()
            }
        }

        // On failure only the loading dialog is closed, and logoUrl is left as it was, so an
        // earlier successful logo still counts.
        override fun onUploadFail(result: String) {
            mActivity.runOnUiThread {
                dismissLoadingExt()
            }
        }

    }

    override fun layoutId(): Int {
        return R.layout.fragment_small_app
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Assigned before super.initView, so the base setup already sees type 4.
        mType = 4
        super.initView(savedInstanceState)
        setOnclickNoRepeat(imgAdd) {
            openGallery(
                isCamera = true,
                theme = CameraTheme(themeStyle = 4),
                isGif = false,
                compress = CameraCompress(true),
                crop = CameraCrop(true),
                isPreviewImage = true,
                engine = GlideEngine,
                requestCode = REQUESTCODE_SMALLAPP_LOGO
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUESTCODE_SMALLAPP_LOGO -> {
                // The result is forwarded whatever resultCode is, along with the upload path
                // prefix, and COSUpload handles the Intent.
                COSUpload.onActivityResult(data, "android/task/require",mCosUploadCallBack)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
    }

    override fun createOrder() {
        val name = etSmallAppName.text.toString()
        val link = etSmallAppLink.text.toString()
        if (TextUtils.isEmpty(name)){
            ToastUtils.showShort("请输入小程序名称")
            return
        }
        if (TextUtils.isEmpty(link)){
            ToastUtils.showShort("请输入小程序链接")
            return
        }
        if (!this::logoUrl.isInitialized){
            ToastUtils.showShort("请上传小程序LOGO或素材")
            return
        }
        // At least one example image is required, but only the first is sent (see requireImgs
        // below).
        if (mImgUrlRequires.size <=0) {
            ToastUtils.showShort("请上传验收示例图")
            return
        }
        val post = PostRelease()
        // If llCustomer is visible, a custom quantity is used and mPersons must be non-zero.
        // Otherwise the combo at mComboPosition in taskComboAdapter supplies mealId.
        if (llCustomer.visibility == View.VISIBLE){
            if (mPersons == 0){
                ToastUtils.showShort("请选择播放媒体量")
                return
            }
            post.releaseNum = mPersons
        }else{
            post.mealId = taskComboAdapter.data[mComboPosition].id
        }
        post.type = 4
        post.materialImgs = logoUrl
        post.link = link
        post.textContent = name
        post.requireImgs = mImgUrlRequires[0]
        //定向
        post.directSex = mSex
        post.directAge = mAge
        post.directRange = mArea
        post.directRangeName = mAreaName
        post.directTag = mTags
        taskVm.createOrder(post)
    }

    companion object {
        @JvmStatic
        fun newInstance(taskEvent: TaskEvent):SmallAppFragment{
            val fragment = SmallAppFragment()
            fragment.mTaskEvent = taskEvent
            val args = Bundle()
            fragment.setArguments(args)
            return fragment
        }

    }


}
