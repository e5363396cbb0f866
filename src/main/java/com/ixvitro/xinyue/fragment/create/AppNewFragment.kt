/*
 * Lets the user build an app-promotion task order. The user picks a logo from the gallery,
 * COSUpload uploads it, and the returned URL is kept in logoUrl and shown in imgAppLogo.
 * createOrder checks the logo, at least one download link, the description and the base class's
 * required images. It then fills a PostRelease with type 2 and the targeting values, and passes it
 * to taskVm.createOrder. An order can only pass once a logo upload has succeeded, because logoUrl
 * is set only in the upload callback.
 */
package com.ixvitro.xinyue.fragment.create

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.bugrui.cameralibrary.CameraCompress
import com.bugrui.cameralibrary.CameraCrop
import com.bugrui.cameralibrary.CameraTheme
import com.bugrui.cameralibrary.openGallery
import com.bumptech.glide.Glide
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.parameters.PostRelease
import com.ixvitro.xinyue.viewModel.TaskCreateVM
import kotlinx.android.synthetic.main.fragment_app_new.*
import me.hgj.jetpackmvvm.callback.UploadCallBack
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.GlideEngine
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import me.hgj.jetpackmvvm.util.COSUpload

class AppNewFragment : BaseTaskFragment<TaskCreateVM>() {

    companion object {
        @JvmStatic
        fun newInstance(taskEvent: TaskEvent): AppNewFragment {
            // The TaskEvent is assigned straight onto the instance, and the arguments Bundle is
            // left empty.
            val fragment = AppNewFragment()
            fragment.mTaskEvent = taskEvent
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * onActivityResult compares against this code so only the logo picker's result starts an
     * upload.
     */
    private val REQUESTCODE_LOGO: Int = 10087
    /**
     * This stays uninitialized until an upload succeeds, so createOrder tests isInitialized rather
     * than null.
     */
    private lateinit var logoUrl: String

    override fun layoutId(): Int = R.layout.fragment_app_new

    override fun initView(savedInstanceState: Bundle?) {
        // mType is assigned before super.initView, so it is already set while the base
        // initialization runs.
        mType = 2
        super.initView(savedInstanceState)
        setOnclickNoRepeat(imgAdd) {
            // Pick a logo image from the gallery, compressed and cropped
            openGallery(
                isCamera = true,
                theme = CameraTheme(themeStyle = 4),
                isGif = false,
                compress = CameraCompress(isCompress = true),
                crop = CameraCrop(isCrop = true),
                isPreviewImage = true,
                engine = GlideEngine, requestCode = REQUESTCODE_LOGO
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUESTCODE_LOGO) {
            // The upload goes under the "android/task/require" path, and resultCode is not checked
            // here.
            COSUpload.onActivityResult(data, "android/task/require", mCosUploadCallBack)
        }
    }

    /**
     * Each callback that touches views or the loading dialog posts its work through runOnUiThread.
     */
    private val mCosUploadCallBack = object : UploadCallBack {
        override fun onUploadSuccess(url: String) {
            // The URL is stored before the UI post, so a later createOrder accepts it even if the
            // image is still loading.
            logoUrl = url
            mActivity.runOnUiThread {
                Glide.with(requireContext()).load(url).into(imgAppLogo)
                dismissLoadingExt()
            }
        }

        override fun onUploadStart() {
            mActivity.runOnUiThread {
                showLoadingExt("\u56fe\u7247\u4e0a\u4f20\u4e2d\u2026\u2026")
            }
        }

        // A failure only hides the loading dialog, and any previously uploaded logoUrl is kept.
        override fun onUploadFail(result: String) {
            mActivity.runOnUiThread {
                dismissLoadingExt()
            }
        }

        override fun onUploadProgress(current: Long, total: Long) {
        }
    }

    override fun createObserver() {
        super.createObserver()
    }

    override fun createOrder() {
        val androidLink = etAndroidLink.text.toString()
        val iosLink = etIOSLink.text.toString()
        val content = etContent.text.toString()
        // Checks run in order and the first failure shows a toast and stops. For example, if both
        // links are blank, the link toast appears even when the description is also empty.
        if (!::logoUrl.isInitialized) {
            ToastUtils.showShort("\u8bf7\u4e0a\u4f20logo\u6216\u5176\u5b83\u7d20\u6750")
        } else if (TextUtils.isEmpty(androidLink) && TextUtils.isEmpty(iosLink)) {
            ToastUtils.showShort("\u8bf7\u8f93\u5165APP\u4e0b\u8f7d\u94fe\u63a5")
        } else if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("\u8bf7\u8f93\u5165\u8be5\u5e94\u7528\u8f6f\u4ef6\u529f\u80fd\u4ecb\u7ecd")
        } else if (mImgUrlRequires.size <= 0) {
            ToastUtils.showShort("\u8bf7\u4e0a\u4f20\u9a8c\u6536\u793a\u4f8b\u56fe")
        } else {
            val postRelease = PostRelease()
            // If the custom panel is visible, mPersons must be nonzero and becomes releaseNum.
            // Otherwise the selected combo's id becomes mealId.
            if (llCustomer.isVisible) {
                if (mPersons == 0) {
                    ToastUtils.showShort("\u8bf7\u9009\u62e9\u64ad\u653e\u5a92\u4f53\u91cf")
                    return
                }
                postRelease.releaseNum = mPersons
            } else {
                val mealConfig = taskComboAdapter.data[mComboPosition]
                postRelease.mealId = mealConfig.id
            }
            postRelease.type = 2
            postRelease.materialImgs = logoUrl
            // The Android link is sent when present; otherwise the iOS link is sent.
            postRelease.link = if (TextUtils.isEmpty(androidLink)) iosLink else androidLink
            postRelease.textContent = content
            // Only the first required image URL is sent.
            postRelease.requireImgs = mImgUrlRequires[0]
            postRelease.directSex = mSex
            postRelease.directAge = mAge
            postRelease.directRange = mArea
            postRelease.directRangeName = mAreaName
            postRelease.directTag = mTags
            taskVm.createOrder(postRelease)
        }
    }

}
