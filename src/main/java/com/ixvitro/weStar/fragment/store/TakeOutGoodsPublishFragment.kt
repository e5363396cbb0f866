/*
 * Gathers a take-out good's fields from the screen into the shared `goodPublish` object and
 * submits it through `cloudShopVm.editGood`. Observers on the shop view model and on
 * `eventViewModel` rebind the form as good info, the spec list and a feature label arrive. Tapping
 * the cover opens the gallery with request code 400, and `onActivityResult` passes the result to
 * `COSUpload`. The upload callback stores the returned URL as the cover and rebinds on the UI
 * thread.
 */
package com.ixvitro.weStar.fragment.store

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.blankj.utilcode.util.ToastUtils
import com.bugrui.cameralibrary.CameraCompress
import com.bugrui.cameralibrary.CameraCrop
import com.bugrui.cameralibrary.CameraTheme
import com.bugrui.cameralibrary.openGallery
import com.ixvitro.weStar.R
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.databinding.FragmentTakeOutGoodsPublishBinding
import com.ixvitro.weStar.viewModel.CloudShopVM

import kotlinx.android.synthetic.main.fragment_take_out_goods_publish.*

import me.hgj.jetpackmvvm.callback.UploadCallBack
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.GlideEngine
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import me.hgj.jetpackmvvm.util.COSUpload

class TakeOutGoodsPublishFragment :
    BaseGoodsPublishFragment<CloudShopVM, FragmentTakeOutGoodsPublishBinding>() {

    /**
     * Links the gallery launch in `onViewClick` to the upload branch in `onActivityResult`.
     */
    private val REQUESTCODE_COVER = 400


    override fun layoutId(): Int {
        return R.layout.fragment_take_out_goods_publish
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        onViewClick()
    }

    override fun createObserver() {
        super.createObserver()
        // Binds `goodPublish` rather than the emitted value, and shows the first spec only when
        // the emitted specs list is non-empty.
        cloudShopVm.goodInfo.observe(viewLifecycleOwner, {
            mDatabind.good = goodPublish
            if (it.specs != null && it.specs.size > 0) {
                mDatabind.spec = it.specs.get(0)
            }
        })

        eventViewModel.spaceList.observeInFragment(this, {
            // The received list becomes `specList`, which `setGoodPublish` checks and takes the
            // price from, and its first entry is shown.
            specList = it
            mDatabind.spec = specList!![0]
        })

        eventViewModel.featureLabel.observeInFragment(this, {
            // Copies the chosen label's id and name into the good's group fields, then rebinds so
            // the name appears.
            goodPublish?.group = it.id
            goodPublish?.groupName = it?.name
            mDatabind.good = goodPublish
        })


    }

    /**
     * Written into `goodPublish.buying` on every submit from this screen.
     */
    override val buying: Int
        get() = 2

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results carrying the cover request code start an upload, into the
        // "android/shop" path.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUESTCODE_COVER) {
                COSUpload.onActivityResult(data, "android/shop", cosUploadCallBack)
            }
        }
    }

    /**
     * Status 2 skips the title, detail-image and spec checks, so it can submit an incomplete good;
     * any other status stops at the first missing item with a toast.
     */
    override fun setGoodPublish(status: Int) {
        if (null == goodPublish) {
            ToastUtils.showShort("创建商品失败")
            return
        }
        val name = etGoodName.text.toString()
        var describe = ""
        // Joins the non-empty detail image strings with commas, so ["a", "", "b"] gives "a,b," and
        // the step below trims it to "a,b".
        for (str in imageDetailsAdapter.data) {
            if (!TextUtils.isEmpty(str)) {
                describe += str + ","
            }
        }
        if (describe.length > 0) {
            describe = describe.substring(0, describe.length - 1)
        }
        if (TextUtils.isEmpty(name) && 2 != status) {
            ToastUtils.showShort("请输入商品标题")
            return
        }

        if (TextUtils.isEmpty(describe) && 2 != status) {
            ToastUtils.showShort("请上传商品详情图")
            return
        }
        if (specList == null || specList!!.size <= 0) {
            if (2 != status) {
                ToastUtils.showShort("请设置商品SKU规格型号")
                return
            }
        }
        goodPublish!!.id = goodId
        goodPublish!!.status = status
        goodPublish!!.buying = buying
        goodPublish!!.name = name
        goodPublish!!.tid = tid
        goodPublish!!.describe = describe
        // Price and payment come from the first spec only; with no specs the good keeps whatever
        // price values it already had.
        if (specList != null && specList!!.size > 0) {
            goodPublish!!.price = specList!![0].price
            goodPublish!!.payment = specList!![0].prices
        }
        // The two switches map in opposite directions: checked gives isNew 0 but isDiscount 1.
        goodPublish!!.isNew = if (swIsNew.isChecked) 0 else 1
        goodPublish!!.isDiscount = if (swIsDiscount.isChecked) 1 else 0
        cloudShopVm.editGood(goodPublish!!)
    }


    /**
     * Upload events are moved onto the UI thread before touching the loader or the binding.
     */
    private val cosUploadCallBack = object : UploadCallBack {

        override fun onUploadProgress(currentSize: Long, totalSize: Long) {}

        override fun onUploadStart() {
            mActivity.runOnUiThread {
                showLoadingExt("图处上传中")
            }
        }

        override fun onUploadSuccess(url: String) {
            // The cover is set before the UI hop, so the later rebind shows the new URL.
            goodPublish?.cover = url
            mActivity.runOnUiThread {
                mDatabind.good = goodPublish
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


    private fun onViewClick() {

        // A single no-repeat handler serves all four views and dispatches by view id.
        setOnclickNoRepeat(imgCover, tvSingle, tvCombo, rlFeature) {
            when (it.id) {
                R.id.rlFeature -> {
                    nav().navigate(R.id.manageFeatureLabelFragment)
                }

                R.id.tvSingle -> {
                    // `tvSingle` stores 1 and `tvCombo` stores 0, mirrored into the binding so the
                    // layout can reflect the choice.
                    singleOrCombo = 1
                    mDatabind.singleOrCombo = singleOrCombo
                }

                R.id.tvCombo -> {
                    singleOrCombo = 0
                    mDatabind.singleOrCombo = singleOrCombo
                }

                R.id.imgCover -> {
                    // single image from the gallery, cropped and compressed, as the cover
                    openGallery(
                        isCamera = true,
                        selectionMode = 1,
                        theme = CameraTheme(themeStyle = 4),
                        isGif = false,
                        compress = CameraCompress(true),
                        crop = CameraCrop(true),
                        isPreviewVideo = false,
                        engine = GlideEngine,
                        requestCode = REQUESTCODE_COVER
                    )
                }
            }

        }

    }
}
