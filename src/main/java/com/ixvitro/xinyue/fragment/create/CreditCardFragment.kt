/*
 * Screen for creating a credit-card promotion task. Tapping the add image opens the gallery
 * picker; its result is uploaded through COSUpload, and the upload callback stores the returned
 * URL in logoUrl and shows it. createOrder later reads logoUrl together with the targeting and
 * acceptance-image state kept by the base class. It validates all of this, fills a PostRelease and
 * hands it to taskVm.
 */
package com.ixvitro.xinyue.fragment.create

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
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

class CreditCardFragment : BaseTaskFragment<TaskCreateVM>() {

    /**
     * Marks the gallery result that belongs to the logo picker in onActivityResult.
     */
    private val REQUESTCODE_CREDIT_LOGO = 10090
    /**
     * Set only by a successful upload and read by createOrder; while it is null, ordering is
     * refused.
     */
    private var logoUrl: String? = null

    override fun layoutId(): Int = R.layout.fragment_credit_card

    override fun initView(savedInstanceState: Bundle?) {
        // Set before super.initView, so the base setup already sees task type 6.
        mType = 6
        super.initView(savedInstanceState)
        setOnclickNoRepeat(v<ImageView>(R.id.imgAdd)) {
            openGallery(
                isCamera = true,
                theme = CameraTheme(themeStyle = 4),
                isGif = false,
                compress = CameraCompress(true),
                crop = CameraCrop(true),
                isPreviewImage = true,
                engine = GlideEngine,
                requestCode = REQUESTCODE_CREDIT_LOGO
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUESTCODE_CREDIT_LOGO)
            // Results with other request codes go only to super.
            COSUpload.onActivityResult(data, "android/task/require", mCosUploadCallBack)
    }

    override fun createObserver() {
        super.createObserver()
    }

    private val mCosUploadCallBack: UploadCallBack = object : UploadCallBack {
        override fun onUploadProgress(progress: Long, total: Long) {

        }

        override fun onUploadStart() {
            // Loading UI is posted to the activity's main thread.
            mActivity.runOnUiThread {
                showLoadingExt("图片上传中……")
            }
        }

        override fun onUploadSuccess(url: String) {
            // Stored before the UI work is posted, so createOrder sees the URL even if the view is
            // gone.
            logoUrl = url
            mActivity.runOnUiThread {
                // Skips loading the image once the fragment is detached or has no view.
                if (isAdded && view != null)
                    Glide.with(requireContext()).load(url).into(v<ImageView>(R.id.imgAppLogo))
                dismissLoadingExt()
            }
        }

        // A failure only hides the loading dialog, and logoUrl keeps its previous value.
        override fun onUploadFail(result: String) {
            mActivity.runOnUiThread {
                dismissLoadingExt()
            }
        }
    }

    override fun createOrder() {
        val title = v<EditText>(R.id.etCreditTitle).text.toString()
        val link = v<EditText>(R.id.etCreditLink).text.toString()
        // Checks run in order, and the first failing one shows its toast and stops.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入推广标题")
            return
        }
        if (TextUtils.isEmpty(link)) {
            ToastUtils.showShort("请输入能直达信用卡申请的链接")
            return
        }
        if (logoUrl == null) {
            ToastUtils.showShort("请上传信用卡图片")
            return
        }
        if (mImgUrlRequires.size <= 0) {
            ToastUtils.showShort("请上传验收示例图")
            return
        }
        val taskCreate = PostRelease()
        // With the custom panel visible, a chosen person count is required; otherwise the selected
        // package's id is sent.
        if (v<LinearLayout>(R.id.llCustomer).isVisible) {
            if (mPersons == 0) {
                ToastUtils.showShort("请选择播放媒体量")
                return
            }
            taskCreate.releaseNum = mPersons
        } else
            taskCreate.mealId = taskComboAdapter.data[mComboPosition].id
        taskCreate.type = 6

        // Not null here, because the check above returns on null.
        taskCreate.materialImgs = logoUrl!!
        taskCreate.textContent = title
        taskCreate.link = link
        // Only the first acceptance image is sent.
        taskCreate.requireImgs = mImgUrlRequires[0]
        taskCreate.directSex = mSex
        taskCreate.directAge = mAge
        taskCreate.directRange = mArea
        taskCreate.directRangeName = mAreaName

        taskCreate.directTag = mTags

        taskVm.createOrder(taskCreate)
    }

    companion object {
        @JvmStatic
        fun newInstance(taskEvent: TaskEvent) =
            CreditCardFragment().apply {
                // The task event is set directly on the instance, with an empty arguments bundle.
                mTaskEvent = taskEvent
                arguments = Bundle()
            }
    }
}
