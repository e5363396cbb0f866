/*
 * Runs a two-sided ID card scan followed by a face check for the legal person named in the
 * arguments. The view model supplies signatures: ocrSign must arrive before either card scan can
 * start, and each faceSign value starts the face SDK. A front scan fills mCardResult, uploads the
 * picture and unlocks the back scan only when the scanned name equals mLegalName. A back scan adds
 * the valid date, uploads its picture and sets mCanFace. The next button then requests a signature
 * with the card name and number, a successful face check sends mCardResult through updateIdCard,
 * and updateCardSuccess opens the result page with the same id.
 */
package com.ixvitro.xinyue.fragment.certification

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK
import com.tencent.cloud.huiyansdkocr.net.EXIDCardResult
import com.tencent.cloud.huiyansdkocr.tools.WbCloudOcrConfig
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.bean.SignData
import com.ixvitro.xinyue.databinding.FragmentIdCertificationBinding
import com.ixvitro.xinyue.dialog.NoticeDialogFragment
import com.ixvitro.xinyue.viewModel.CertificationVM
import kotlinx.android.synthetic.main.fragment_id_certification.*
import kotlinx.android.synthetic.main.fragment_id_certification.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.callback.UploadCallBack
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import me.hgj.jetpackmvvm.util.COSUpload

class IdCertificationFragment :
    BaseVmDbFragment<CertificationVM, FragmentIdCertificationBinding>() {

    /**
     * Signature for the OCR SDK, filled by the ocrSign observer; while it is null both card images
     * only show a toast and return.
     */
    private var mOcrSignData: SignData? = null
    /**
     * Id from the arguments, 0 when absent; every view-model call receives it, and it is forwarded
     * to the result page.
     */
    var mId: Long = 0
    /**
     * The name a scanned front must equal exactly (plain string equality, no trimming) before a
     * back scan is allowed.
     */
    var mLegalName = ""
    /**
     * Prefix of the upload keys: with card number "123" the front picture goes to
     * "android/verify/123_front".
     */
    val folderName = "android/verify/"
    /**
     * True from just before the face SDK is initialised until its result arrives or its login
     * fails.
     */
    var isFaceVerifyInService = false
    /**
     * Becomes true only after a front scan whose name equals mLegalName, and is reset to false on
     * a mismatch.
     */
    var mCanBackUpload = false
    /**
     * Set as soon as back-side OCR succeeds; the face check also waits for both uploads.
     */
    var mCanFace = false
    /**
     * One result built up across both scans: name, number, address and sex from the front, the
     * valid date from the back, and the two upload URLs. This object is what updateIdCard
     * receives.
     */
    val mCardResult = EXIDCardResult()
    /**
     * 1 means front and 2 means back; the card images set it, and only the shared upload success
     * handler reads it.
     */
    var mIdCardStatus = 1
    /**
     * Upload URLs, empty until the matching upload succeeds; the next button needs both to be
     * non-empty.
     */
    var mIdCardFront = ""
    var mIdCardBack = ""
    override fun layoutId(): Int = R.layout.fragment_id_certification

    internal val certificationVM: CertificationVM by viewModels()

    /**
     * With no arguments the name stays "" and the id stays 0, and the signature request is then
     * made with id 0.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.getString("legalName", "")?.let {
            mLegalName = it
            mDatabind.legalName = it
        }
        arguments?.getLong("id", 0).let {
            it?.let {
                mId = it
            }
        }
        certificationVM.getSign(mId)
        onViewClick()
    }

    override fun createObserver() {
        // Only stores the signature; the card images check it when tapped, so a tap before it
        // arrives is refused.
        certificationVM.ocrSign.observe(viewLifecycleOwner) {
            mOcrSignData = it
        }

        // Each signature posted here immediately starts a new face-verification session.
        certificationVM.faceSign.observe(viewLifecycleOwner) {
            openCloudFaceService(it)
        }

        // Fires after updateIdCard succeeds and passes the same id on to the result page.
        certificationVM.updateCardSuccess.observe(viewLifecycleOwner) {
            nav().navigate(R.id.action_idCertificationFragment_to_certificationResultFragment,
                Bundle().apply { putLong("id", mId) }
            )
        }
    }

    /**
     * Upload callbacks can arrive off the main thread, so each UI change is posted through
     * runOnUiThread.
     */
    private val mCosUploadCallBack = object : UploadCallBack {
        override fun onUploadStart() {
            mActivity.runOnUiThread(kotlinx.coroutines.Runnable {
                showLoadingExt("图片上传中")
            })
        }

        override fun onUploadProgress(current: Long, total: Long) {

        }

        // Picks the side from mIdCardStatus when the upload ends; the scan paths instead use
        // sideUploadCallBack, which fixes the side when the upload starts.
        override fun onUploadSuccess(url: String) {
            showUploadedImage(mIdCardStatus == 1, url)
        }

        override fun onUploadFail(result: String) {
            mActivity.runOnUiThread(kotlinx.coroutines.Runnable {
                dismissLoadingExt()
                ToastUtils.showShort(result)
            })
        }

    }

    /**
     * Stores the URL in the side's field and in mCardResult on the calling thread. It then loads
     * the picture with Glide and hides the loading dialog on the UI thread.
     */
    private fun showUploadedImage(isFront: Boolean, url: String) {
        val imageView = if (isFront) {
            mIdCardFront = url
            mCardResult.frontFullImageSrc = url
            requireView().imgIdFront
        } else {
            mIdCardBack = url
            mCardResult.backFullImageSrc = url
            requireView().imgIdBack
        }
        mActivity.runOnUiThread(kotlinx.coroutines.Runnable {
            Glide.with(requireContext())
                .load(url)
                .into(imageView)
            dismissLoadingExt()
        })
    }

    /**
     * Kotlin delegation forwards start, progress and failure to mCosUploadCallBack and overrides
     * only success. A side that finishes late therefore still lands in the right slot even if
     * mIdCardStatus has changed.
     */
    private fun sideUploadCallBack(isFront: Boolean): UploadCallBack =
        object : UploadCallBack by mCosUploadCallBack {
            override fun onUploadSuccess(url: String) = showUploadedImage(isFront, url)
        }

    private fun onViewClick() {
        // tvTitle works as the back control; the other three views drive the scan and submit
        // steps.
        setOnclickNoRepeat(tvTitle, imgIdFront, imgIdBack, btnNext) {
            when (it) {
                tvTitle -> {
                    nav().navigateUp()
                }
                imgIdFront -> {
                    if (mOcrSignData == null) {
                        ToastUtils.showShort("获取签名失败")
                        return@setOnclickNoRepeat
                    }
                    // Recorded before the scan so that the shared upload callback treats a later
                    // success as the front.
                    mIdCardStatus = 1
                    startOcrDemo(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide)
                }
                imgIdBack -> {
                    if (mOcrSignData == null) {
                        ToastUtils.showShort("获取签名失败")
                        return@setOnclickNoRepeat
                    }
                    // Blocks the back scan until a front scan has matched the legal name.
                    if (!mCanBackUpload) {
                        ToastUtils.showShort("请先提交身份证正面")
                        return@setOnclickNoRepeat
                    }
                    mIdCardStatus = 2
                    startOcrDemo(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide)
                }
                btnNext -> {
                    // Both card pictures must be uploaded: they go with the card to the server.
                    if (!mCanFace || mIdCardFront.isEmpty() || mIdCardBack.isEmpty()) {
                        ToastUtils.showShort("请提交身份证反面")
                        return@setOnclickNoRepeat
                    }
                    // Sends the scanned name and number with the id; the face session starts only
                    // when a signature comes back through faceSign.
                    certificationVM.getSign(
                        mId,
                        name = mCardResult.name,
                        cardId = mCardResult.cardNum
                    )
                    return@setOnclickNoRepeat
                }
            }
        }
    }

    /**
     * Configures the OCR SDK from mOcrSignData, logs in, and on success opens the scan screen for
     * the requested side. The result is handled by reading the mode the SDK reports, not by
     * reading wbocrtypemode.
     */
    fun startOcrDemo(wbocrtypemode: WbCloudOcrSDK.WBOCRTYPEMODE) {
        showLoadingExt("准备识别")
        //初始化sdk参数
        val bundle = Bundle()
        // Safe calls let null values through, but both click paths return early while mOcrSignData
        // is null.
        val inputData = WbCloudOcrSDK.InputData(
            mOcrSignData?.orderNo,
            mOcrSignData?.appId,
            mOcrSignData?.appVersion,
            mOcrSignData?.nonce,
            mOcrSignData?.userId,
            mOcrSignData?.sign
        )
        bundle.putSerializable("inputData", inputData)
        //授权页背景颜色
        bundle.putString("title_bar_color", "#ffffff")
        //授权页文字内容
        bundle.putString("title_bar_content", "身份证验证")
        //识别页水印文字。
        bundle.putString("water_mask_text", "仅供本次业务使用")
        bundle.putLong("scan_time", 20000)
        bundle.putString("ocr_flag", "1")
        // These flags are set on a shared config singleton before every init, so they also apply
        // to any later OCR use.
        WbCloudOcrConfig.getInstance().isSitEnv = false
        WbCloudOcrConfig.getInstance().isEnableLog = true
        WbCloudOcrConfig.getInstance().isCheckWarnings = false
        WbCloudOcrConfig.getInstance().isRetCrop = true
        //调用登录环节和识别环节接口
        WbCloudOcrSDK.getInstance()
            .init(requireActivity(), bundle, object : WbCloudOcrSDK.OcrLoginListener {
                override fun onLoginSuccess() {
                    //启动OCR页面
                    WbCloudOcrSDK.getInstance().startActivityForOcr(
                        requireActivity(),
                        object : WbCloudOcrSDK.IDCardScanResultListener {
                            override fun onFinish(error: String?, errorMsg: String?) {
                                // Putting the literal first means a null error code falls through
                                // to the toast branch.
                                if ("0" == error) {
                                    //OCR结果
                                    //获取OCR识别类型
                                    val mode: WbCloudOcrSDK.WBOCRTYPEMODE =
                                        WbCloudOcrSDK.getInstance().getModeType()
                                    //获取OCR识别结果
                                    val idcardOcrResult: EXIDCardResult = WbCloudOcrSDK.getInstance()
                                        .getResultReturn()

                                    //识别类型
                                    if (mode == WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide) {
                                        //保存身份证正面信息
                                        mCardResult.address = idcardOcrResult.address
                                        // Assigned before the upload starts because the upload key
                                        // is built from mCardResult.cardNum.
                                        mCardResult.cardNum = idcardOcrResult.cardNum
                                        mCardResult.name = idcardOcrResult.name
                                        mCardResult.sex = idcardOcrResult.sex
                                        //保存身份证正面图片
                                        if (!TextUtils.isEmpty(idcardOcrResult.frontFullImageSrc)) {
                                            // Uploads only when the SDK returned a non-empty image
                                            // path; otherwise mIdCardFront stays empty and the
                                            // next button refuses.
                                            COSUpload.cosUpload(
                                                folderName + mCardResult.cardNum + "_front",
                                                idcardOcrResult.frontFullImageSrc,
                                                sideUploadCallBack(true)
                                            )
                                        }

                                        // On mismatch mCanBackUpload is reset to false. Cancel leaves
                                        // the page, and confirm does nothing, so the user stays
                                        // and can rescan the front.
                                        if (mLegalName != idcardOcrResult.name) {
                                            val content =
                                                "您的营业执照法人——${mLegalName},与您的身份证姓名——${idcardOcrResult.name}不一致"
                                            // Both flags drop even after an earlier successful
                                            // back scan, so the user must repeat both sides.
                                            mCanBackUpload = false
                                            mCanFace = false
                                            //延迟一秒后在主线程弹出提示
                                            lifecycleScope.launchWhenResumed {
                                                delay(1000)
                                                NoticeDialogFragment.newInstance(
                                                    content,
                                                    object : NoticeDialogFragment.NoticeListener {
                                                        override fun onConfirmListener() {

                                                        }

                                                        override fun onCancelListener() {
                                                            nav().navigateUp()
                                                        }
                                                    }).show(childFragmentManager, null)
                                            }
                                        } else {
                                            // The front upload may still be running; the next
                                            // button checks mIdCardFront separately.
                                            mCanBackUpload = true
                                        }
                                    } else if (mode == WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide) {
                                        // Set before the back upload finishes, which is why the
                                        // next button also checks mIdCardBack.
                                        mCanFace = true
                                        //保存身份证反面信息
                                        mCardResult.validDate = idcardOcrResult.validDate
                                        //保存身份证反面照片
                                        if (!TextUtils.isEmpty(idcardOcrResult.backFullImageSrc)) {
                                            COSUpload.cosUpload(
                                                folderName + mCardResult.cardNum + "_back",
                                                idcardOcrResult.backFullImageSrc,
                                                sideUploadCallBack(false)
                                            )
                                        }
                                    }
                                } else {
                                    //提示错误码和错误信息
                                    ToastUtils.showShort("$error$errorMsg")
                                }
                                // Runs after both the success and the error branch, closing the
                                // dialog opened in startOcrDemo.
                                dismissLoadingExt()

                            }
                        },
                        wbocrtypemode
                    )
                }

                // For example, code "-20000" shows the parameter message, and any other code shows
                // both the code and the message.
                override fun onLoginFailed(errorCode: String, errorMsg: String) {
                    //登录失败
                    if (errorCode == "-20000") {
                        ToastUtils.showShort("传入参数有误！$errorMsg")
                    } else {
                        ToastUtils.showShort("登录OCR sdk失败xxx！errorCode= " + errorCode + " ;errorMsg=" + errorMsg)
                    }
                    dismissLoadingExt()
                }
            })
    }

    /**
     * Builds the face SDK input from the signature, logs in, and starts the face screen. A
     * successful result sends mCardResult to updateIdCard, and the SDK is released whatever the
     * result.
     */
    fun openCloudFaceService(sign: SignData) {
        showLoadingExt("开始人脸识别")
        // All three are constant false, so the SDK's result pages are never shown and success
        // always goes to the toast and the update call.
        val isShowSuccessPage = false
        val isShowFailPage = false
        val isRequestIpvHttp = false
        val customLong =
            "仅限于示例平台广告投放前的实名认证，个人信息严格保密！"
        val agreementTitle = "仅限于示例平台法人认证"


        val bundle = Bundle()
        //配置相关信息
        val inputData = WbCloudFaceVerifySdk.InputData(
            sign.faceId,
            sign.orderNo,
            sign.appId,
            sign.appVersion,
            sign.nonce,
            sign.userId,
            sign.sign,
            FaceVerifyStatus.Mode.GRADE,
            sign.license
        )
        //将配置的相关信息传入到SDK中
        bundle.putSerializable("inputData", inputData)
        //页面文本信息国际化
        bundle.putString(
            "WBFaceVerifyLanguage",
            "WBFaceVerifyLanguage_zh_cn"
        )
        //是否显示刷脸成功后的结果页面
        bundle.putBoolean("showSuccessPage", isShowSuccessPage)
        //是否显示刷脸失败后的结果页面
        bundle.putBoolean("showFailPage", isShowFailPage)
        bundle.putBoolean("isAbroad", isRequestIpvHttp)
        //主题颜色
        bundle.putString("colorMode", "white")
        //是否上传视频
        bundle.putBoolean(
            "videoUpload",
            false
        )
        //是否开启声音
        bundle.putBoolean(
            "playVoice",
            true
        )
        //自定义提示
        bundle.putString(
            "customerTipsInLive",
            agreementTitle
        )
        bundle.putString(
            "customerTipsInUpload",
            agreementTitle
        )
        //自定义长提示
        bundle.putString(
            "customerLongTip",
            customLong
        )
        //比对类型
        bundle.putString(
            "compareType",
            "idCard"
        )
        //是否打开log日志
        bundle.putBoolean(
            "isEnableLog",
            true
        )
        // Raised before init so it already covers the login step; both the finish and the
        // login-failure callbacks clear it.
        isFaceVerifyInService = true
        //初始化sdk
        WbCloudFaceVerifySdk.getInstance()
            .initSdk(
                requireActivity(),
                bundle,
                object : WbCloudFaceVerifyLoginListener {
                    //sdk 初始化成功
                    override fun onLoginSuccess() {
                        //启动刷脸服务
                        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(
                            requireActivity(),
                            object : WbCloudFaceVerifyResultListener {
                                //刷脸结束返回的结果
                                override fun onFinish(result: WbFaceVerifyResult?) {
                                    isFaceVerifyInService = false
                                    //sdk返回的刷脸结果
                                    //刷脸成功
                                    if (result != null) {
                                        // A null result skips both branches and only releases the
                                        // SDK.
                                        if (result.isSuccess()) {
                                            if (!isShowSuccessPage) {
                                                ToastUtils.showLong("刷脸成功")
                                                // Only this success path persists the card;
                                                // updateCardSuccess then moves on to the result
                                                // page.
                                                certificationVM.updateIdCard(mId, mCardResult)
                                            }
                                        } else {
                                            // sdk内部错误
                                            if (result.getError() != null) {
                                                if (!isShowFailPage) {
                                                    ToastUtils.showShort("刷脸失败!")
                                                }
                                            }
                                        }
                                    }

                                    // Releasing on every finish lets a later faceSign start a
                                    // fresh session.
                                    WbCloudFaceVerifySdk.getInstance().release()
                                }
                            })
                        // Runs as soon as the face screen is launched, not when verification
                        // finishes.
                        dismissLoadingExt()
                    }

                    //sdk 初始化失败
                    override fun onLoginFailed(error: WbFaceError) {
                        isFaceVerifyInService = false
                        //sdk 初始化失败返回的信息
                        if (error.getDomain() == "WBFaceErrorDomainParams") {
                            ToastUtils.showLong("传入参数有误！" + error.getDesc())
                        }
                        dismissLoadingExt()
                    }
                })
    }

}
