/*
 * Shows one spot-check entry and lets the user either approve it or file an objection made of text
 * plus an uploaded picture. initView reads applyId from the arguments and requests the entry.
 * createObserver stores the entry's wechatNo and wechatQr values for the copy and QR-preview
 * actions and binds the entry to the layout. A gallery pick returns through onActivityResult to
 * COSUpload, and its success callback stores the URL in dissentEvidence and displays it. Approval
 * and objection both end in checkByUser, with 1 or 2 as the second argument, and a commitSuccess
 * event closes the screen.
 */
package com.ixvitro.xinyue.fragment.data

import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.bugrui.cameralibrary.CameraCompress
import com.bugrui.cameralibrary.CameraCrop
import com.bugrui.cameralibrary.CameraTheme
import com.bugrui.cameralibrary.openGallery
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.databinding.FragmentReviewDetailsBinding
import com.ixvitro.xinyue.dialog.ImageShowDialogFragment
import com.ixvitro.xinyue.dialog.NoticeDialogFragment
import com.ixvitro.xinyue.viewModel.DataVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.callback.UploadCallBack
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.GlideEngine
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.util.COSUpload

class ReviewDetailsFragment : BaseVmDbFragment<DataVM, FragmentReviewDetailsBinding>() {
    private val dataVm by viewModels<DataVM>()
    private var applyId: Long = 0
    /**
     * Request code passed to openGallery when the user picks an objection image.
     */
    private var REQUESTCODE: Int = 10086
    /**
     * Empty until the entry loads, and tvCopy refuses to copy while it is empty.
     */
    private var wxChatNo = ""
    /**
     * Also empty until the entry loads; the QR dialog opens with whatever value is present at that
     * moment.
     */
    private var wxChatQr = ""
    /**
     * Upload URL of the objection image. It stays empty until an upload succeeds, and the
     * objection action will not submit without it.
     */
    private var dissentEvidence = ""

    override fun layoutId(): Int {
        return R.layout.fragment_review_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Bundle.getLong yields 0 for a missing key, so only a null arguments bundle skips the
        // request.
        val argApplyId = arguments?.getLong("applyId")
        if (argApplyId != null) {
            applyId = argApplyId
            dataVm.spotCheckInfo(applyId)
        }
        onViewClick()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the returned intent and the target folder path to COSUpload, with
        // mOnUpLoadListener as the callback.
        COSUpload.onActivityResult(data, "android/task/audit", mOnUpLoadListener)
    }

    /**
     * Only success is handled: the URL becomes the objection evidence and is bound to the layout
     * for display. Start, progress and failure do nothing.
     */
    private val mOnUpLoadListener = object : UploadCallBack {
        override fun onUploadStart() {
        }

        override fun onUploadProgress(current: Long, total: Long) {
        }

        override fun onUploadSuccess(url: String) {
            dissentEvidence = url
            mDatabind.url = dissentEvidence
        }

        override fun onUploadFail(result: String) {
        }

    }

    private fun onViewClick() {
        arrayOf(
            requireView().findViewById<TextView>(R.id.tvTitle),
            requireView().findViewById<ImageView>(R.id.imgWechatQr),
            requireView().findViewById<TextView>(R.id.tvCopy),
            requireView().findViewById<TextView>(R.id.tvOpenWx),
            requireView().findViewById<TextView>(R.id.imgAlbum),
            requireView().findViewById<TextView>(R.id.tvUnPassed),
            requireView().findViewById<TextView>(R.id.tvPassed),
        ).setOnclickNoRepeat {
            when (it) {
                requireView().findViewById<TextView>(R.id.tvTitle) -> {
                    nav().navigateUp()
                }
                requireView().findViewById<TextView>(R.id.tvCopy) -> {
                    if (TextUtils.isEmpty(wxChatNo)){
                        ToastUtils.showShort("获取微信号失败")
                    }else{
                        // Replaces the system clipboard contents with the stored number.
                        val cm =  requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cm.text = wxChatNo
                        ToastUtils.showShort("复制成功")
                    }

                }
                requireView().findViewById<ImageView>(R.id.imgWechatQr) -> {
                    val imageShowDialogFragment =
                        ImageShowDialogFragment.newInstance(wxChatQr, null)
                    imageShowDialogFragment.show(childFragmentManager, null)
                }
                requireView().findViewById<TextView>(R.id.tvOpenWx) -> {
                    try {
                        // Builds an explicit launcher intent for another app's main activity. If
                        // that app is not installed, startActivity throws
                        // ActivityNotFoundException and a toast is shown instead.
                        val intent = Intent("android.intent.action.MAIN")
                        val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                        intent.addCategory("android.intent.category.LAUNCHER")
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.component = cmp
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        ToastUtils.showShort("检查到您手机没有安装微信，请安装后使用该功能")
                    }


                }
                requireView().findViewById<TextView>(R.id.imgAlbum) -> {
                    // Opens the gallery picker with compression and cropping enabled; the chosen
                    // image comes back through onActivityResult under REQUESTCODE.
                    openGallery(
                        requestCode = REQUESTCODE,
                        isCountdown = true,
                        theme = CameraTheme(imageSpanCount = 4),
                        compress = CameraCompress(true),
                        crop = CameraCrop(true),
                        engine = GlideEngine
                    )
                }
                requireView().findViewById<TextView>(R.id.tvUnPassed) -> {
                    // The checks run in order, text first and then evidence, so the user is told
                    // about one missing item at a time. Only when both are set is the objection
                    // sent, with status 2.
                    val string = requireView().findViewById<EditText>(R.id.etDissent).text.toString()
                    if (TextUtils.isEmpty(string)) {
                        ToastUtils.showShort("请输入您的异议")
                    } else if (TextUtils.isEmpty(dissentEvidence)) {
                        ToastUtils.showShort("请上传异议图片说明")
                    } else {
                        dataVm.checkByUser(applyId, 2, string, dissentEvidence)
                    }

                }
                requireView().findViewById<TextView>(R.id.tvPassed) -> {
                    // Approval goes through a confirm dialog and sends status 1 with empty text
                    // and evidence. Cancelling sends nothing.
                    NoticeDialogFragment.newInstance("是否确认审核通过？", object :
                        NoticeDialogFragment.NoticeListener {
                        override fun onConfirmListener() {
                            dataVm.checkByUser(applyId, 1, "", "")
                        }

                        override fun onCancelListener() {
                        }

                    }).show(childFragmentManager, null)
                }
            }
        }
    }

    override fun createObserver() {
        // The copy and QR-preview clicks read the two values stored here, so they work only after
        // this first result has arrived.
        dataVm.spotCheckIno.observe(viewLifecycleOwner) {
            wxChatQr = it.wechatQr
            wxChatNo = it.wechatNo
            mDatabind.spot = it
        }
        // Whether the submission was an approval or an objection, the screen closes once DataVM
        // reports success.
        dataVm.commitSuccess.observe(viewLifecycleOwner) {
            ToastUtils.showShort("提交成功")
            nav().navigateUp()
        }
    }

}
