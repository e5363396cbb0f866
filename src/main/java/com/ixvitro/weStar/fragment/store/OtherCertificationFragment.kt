/*
 * Lets a store attach two licence photos and submit their URLs. Tapping an image records which
 * slot it is for in requestCodeCurrent and opens the gallery with that request code.
 * onActivityResult hands the picked image to COSUpload along with mCosUploadCallBack. The callback
 * stores the uploaded URL in the matching field and shows it in the matching ImageView. Commit
 * sends storeId and both URLs through certificationVM, and the commitResult observer closes the
 * screen and posts a refresh event. requestCodeCurrent is the only link between a tap and the
 * upload that follows it, so it must stay unchanged until the upload finishes.
 */
package com.ixvitro.weStar.fragment.store

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.bugrui.cameralibrary.CameraCompress
import com.bugrui.cameralibrary.CameraCrop
import com.bugrui.cameralibrary.CameraTheme
import com.bugrui.cameralibrary.openGallery
import com.bumptech.glide.Glide
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.StoreInfo
import com.ixvitro.weStar.databinding.FragmentOtherCertificationBinding
import com.ixvitro.xinyue.eventModel
import com.ixvitro.xinyue.viewModel.CertificationVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.callback.UploadCallBack
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.GlideEngine
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import me.hgj.jetpackmvvm.util.COSUpload

/**
 * 门店补充资料认证
 */

class OtherCertificationFragment : BaseVmDbFragment<CertificationVM, FragmentOtherCertificationBinding>() {
    /**
     * Request codes for the two image slots; each is used both as the gallery request code and as
     * the key for routing the upload result.
     */
    private var requestCodeFood = 200
    private var requestCodeHandler = 100
    /**
     * Stays 0 until an image is tapped; a gallery result is accepted only when its request code
     * equals this value.
     */
    private var requestCodeCurrent = 0
    /**
     * Holds an empty string until an upload succeeds or the passed-in store already has a picture;
     * commit checks these fields.
     */
    private var handlerImgUrl = ""
    private var foodImgUrl = ""
    /**
     * Destination folder passed to COSUpload for every upload.
     */
    private var folderName = "android/verify"
    private val certificationVM: CertificationVM by viewModels()
    /**
     * UI work in these callbacks is posted with runOnUiThread, so it runs on the main thread
     * whichever thread calls back.
     */
    private val mCosUploadCallBack = object : UploadCallBack {
        override fun onUploadStart() {
            mActivity.runOnUiThread {
                showLoadingExt("图处上传中")
            }
        }

        override fun onUploadProgress(progress: Long, total: Long) {
        }

        override fun onUploadSuccess(url: String) {
            var view: ImageView? = null
            // If requestCodeCurrent matches neither slot, view stays null and the URL is dropped,
            // but the loading dialog is still dismissed.
            when (requestCodeCurrent) {
                requestCodeHandler -> {
                    handlerImgUrl = url
                    view = requireView().findViewById(R.id.imgHandler)
                }

                requestCodeFood -> {
                    foodImgUrl = url
                    view = requireView().findViewById(R.id.imgFood)
                }
            }

            mActivity.runOnUiThread {
                if (view != null) {
                    Glide.with(requireContext())
                        .load(url)
                        .into(view)
                }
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
    private var storeId: Long = 0L

    override fun initView(savedInstanceState: Bundle?) {
        // If there is no "store" argument, storeId stays 0 and both URLs stay empty.
        val store = arguments?.getSerializable("store") as StoreInfo?
        store?.let {
            // The `!!` throws if the passed store has no id.
            storeId = it.id!!
            handlerImgUrl= store.handheldLicencePic ?: ""
            foodImgUrl = store.foodSafetyLicence ?: ""
            mDatabind.store = it
        }
        onViewClick()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK, so cancelled picks and results for other request codes are
        // ignored.
        if (resultCode == -1 && requestCode == requestCodeCurrent) {
            COSUpload.onActivityResult(data,folderName, mCosUploadCallBack)
        }
    }

    private fun onViewClick() {
        setOnclickNoRepeat(
            requireView().findViewById(R.id.tvTitle),
            requireView().findViewById(R.id.imgHandler),
            requireView().findViewById<ImageView>(R.id.imgFood),
            requireView().findViewById<Button>(R.id.btnCommit),
        ) {
            when (it.id) {
                R.id.tvTitle -> {
                    nav().navigateUp()
                }

                R.id.imgHandler -> {
                    requestCodeCurrent = requestCodeHandler
                    openImage()
                }

                R.id.imgFood -> {
                    requestCodeCurrent = requestCodeFood
                    openImage()
                }

                R.id.btnCommit -> {
                    // Commit needs at least one URL. For example, if only the food image was
                    // uploaded, the request goes out with an empty handlerImgUrl.
                    if (TextUtils.isEmpty(handlerImgUrl) && TextUtils.isEmpty(foodImgUrl)) {
                        ToastUtils.showShort("请上传相关图片")
                        return@setOnclickNoRepeat
                    }
                    certificationVM.storeUploadLicence(storeId,handlerImgUrl, foodImgUrl)
                }
            }
        }
    }

    /**
     * The slot's request code travels with the gallery request, and onActivityResult checks it.
     * Cropping and compression are on, and GIFs are excluded.
     */
    private fun openImage() {
        openGallery(
            isCamera = true,
            theme = CameraTheme(imageSpanCount = 4),
            isGif = false,
            compress = CameraCompress(isCompress = true),
            crop = CameraCrop(isCrop = true),
            isOriginal = false,
            engine = GlideEngine,
            requestCode = requestCodeCurrent,
        )
    }

    override fun createObserver() {
        // The committed result is also posted to eventModel.baseInfoRefresh so that other
        // observers can reload.
        certificationVM.commitResult.observe(viewLifecycleOwner, {
            ToastUtils.showShort("提交成功")
            nav().navigateUp()
            eventModel.baseInfoRefresh.postValue(it)
        })
    }

    override fun layoutId() = R.layout.fragment_other_certification
}
