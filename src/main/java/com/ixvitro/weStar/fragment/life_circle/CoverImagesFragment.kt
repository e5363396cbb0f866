/*
 * Lets the user replace their profile background with a picture from the gallery, or go to a
 * material list instead. A picked, compressed and cropped image comes back through
 * onActivityResult and is handed to COSUpload. COSUpload reports through cosUploadCallBack, which
 * records the URL in backgroundUrl and asks loginVm to update the user. When loginVm.commitData
 * emits, the observer copies backgroundUrl into the cached App.userInfo, broadcasts it and pops
 * back, so backgroundUrl must be set before the update is sent.
 */
package com.ixvitro.weStar.fragment.life_circle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.bugrui.cameralibrary.CameraCompress
import com.bugrui.cameralibrary.CameraCrop
import com.bugrui.cameralibrary.CameraTheme
import com.bugrui.cameralibrary.openGallery
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.UserInfo
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.viewModel.LoginVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.callback.UploadCallBack
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.GlideEngine
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import me.hgj.jetpackmvvm.util.COSUpload

class CoverImagesFragment : BaseVmFragment<LoginVM>() {


    /**
     * Tags the gallery request so that onActivityResult reacts only to results from that request;
     * the same value must be used in both places.
     */
    private var REQUESTCODE = 10086
    private val loginVm: LoginVM by viewModels()
    /**
     * Holds the URL of the last successful upload until the commitData observer reads it.
     */
    var backgroundUrl = ""

    override fun initView(bundle: Bundle?) {
        onViewClick()
    }

    private fun onViewClick() {
        // One handler serves all three views and picks the action by view id.
        setOnclickNoRepeat(
            requireView().findViewById<TextView>(R.id.tvTitle),
            requireView().findViewById<TextView>(R.id.tvAlbum),
            requireView().findViewById<TextView>(R.id.tvMaterial)
        ) {
            when (it.id) {
                R.id.tvAlbum -> {
                    // Opens the gallery for one still image only, with no camera and no GIF,
                    // compressed and cropped; the result arrives in onActivityResult under
                    // REQUESTCODE.
                    openGallery(
                        isSingle = true,
                        theme = CameraTheme(themeStyle = 4),
                        isCamera = false,
                        compress = CameraCompress(true),
                        crop = CameraCrop(true),
                        isGif = false,
                        engine = GlideEngine,
                        requestCode = REQUESTCODE
                    )
                }
                R.id.tvMaterial -> {
                    nav().navigate(R.id.action_coverImagesFragment_to_photoListFragment)
                }
                R.id.tvTitle -> {
                    // The title view acts as a back button.
                    nav().navigateUp()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results for other request codes are ignored, so no upload starts.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUESTCODE) {
            // Passes the picked result to COSUpload, which uploads it under "server/moments" and
            // reports through cosUploadCallBack.
            COSUpload.onActivityResult(data, "server/moments", cosUploadCallBack)
        }
    }

    /**
     * Every callback wraps UI work in runOnUiThread, and the loading dialog shown at start is
     * dismissed on both success and failure.
     */
    private val cosUploadCallBack = object : UploadCallBack {
        override fun onUploadStart() {
            mActivity.runOnUiThread { showLoadingExt("图处上传中") }
        }

        override fun onUploadProgress(currentSize: Long, totalSize: Long) {

        }

        override fun onUploadSuccess(url: String) {
            // Stored before updateUser so the commitData observer can copy the same URL into
            // App.userInfo.
            backgroundUrl = url
            // Sends a new UserInfo with only background set; every other field keeps the default
            // of a fresh UserInfo.
            loginVm.updateUser(UserInfo().apply {
                background = url
            })
            mActivity.runOnUiThread {
                dismissLoadingExt()

            }
        }

        override fun onUploadFail(result: String) {
            mActivity.runOnUiThread {
                dismissLoadingExt()
                ToastUtils.showShort(result)
            }
        }
    }

    override fun createObserver() {
        // Runs once the update is committed: it patches App.userInfo only if it is non-null, posts
        // it to eventViewModel, then navigates back.
        loginVm.commitData.observe(viewLifecycleOwner) {
            App.userInfo?.apply {
                background = backgroundUrl
            }
            eventViewModel.userInfo.postValue(App.userInfo)
            nav().navigateUp()
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_cover_images
    }

}
