/*
 * Runs an ID-card and face check, then opens a web page for contract signing. The signature from
 * getSign feeds startOcrDemo for each side of the card. Each side that is read fills mCardResult
 * and uploads its image through mCosUploadCallBack. Next asks for a face signature, and its
 * observer starts openCloudFaceService. A face check that passes runs a chain of view model
 * observers: updateIdCard, then faceStatus(1, id), then contractSettled or contractOperate, then
 * h5Url, which opens AgentWebActivity. The flags mCanBackUpload and mCanFace force the order:
 * front, then back, then face.
 */
package com.ixvitro.weStar.fragment.store

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus.Mode
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK.IDCardScanResultListener
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK.InputData
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK.OcrLoginListener
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK.WBOCRTYPEMODE
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide
import com.tencent.cloud.huiyansdkocr.net.EXIDCardResult
import com.tencent.cloud.huiyansdkocr.tools.WbCloudOcrConfig
import com.ixvitro.weStar.R
import com.ixvitro.weStar.activity.AgentWebActivity
import com.ixvitro.weStar.databinding.FragmentIdCardCertificationBinding
import com.ixvitro.weStar.dialog.ConfirmDialogFragment
import com.ixvitro.xinyue.bean.FaceStatus
import com.ixvitro.xinyue.bean.SignData
import com.ixvitro.xinyue.dialog.NoticeDialogFragment
import com.ixvitro.xinyue.eventModel
import com.ixvitro.xinyue.viewModel.CertificationVM
import kotlinx.android.synthetic.main.fragment_id_card_certification.*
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

class IdCardCertificationFragment :
	BaseVmDbFragment<CertificationVM, FragmentIdCardCertificationBinding>() {
	val certificationVM: CertificationVM by viewModels()
	val folderName = "android/verify/"
	/**
	 * Filled from the "faceStatus" argument. Its id is required by updateIdCard and faceStatus,
	 * and its legalName is compared with the name read from the card.
	 */
	var mFaceStatus: FaceStatus? = null
	/**
	 * Set true just before the face SDK starts. It is cleared when the SDK finishes or when its
	 * login fails.
	 */
	var isFaceVerifyInService = false
	/**
	 * Becomes true only after a back-side scan succeeds. A name mismatch on a later front scan
	 * sets it false again, and Next will not start face verification while it is false.
	 */
	var mCanFace = false
	/**
	 * True only after a front scan whose name equals legalName. Until then a tap on the back image
	 * shows a toast and stops.
	 */
	var mCanBackUpload = false
	private var mOcrSignData: SignData? = null
	/**
	 * Collects the fields from both scans and both upload URLs. It is the payload for
	 * updateIdCard, and its name and cardNum go into the face signature request.
	 */
	val mCardResult = EXIDCardResult()
	/**
	 * 0 selects contractSettled and any other value selects contractOperate, both here and in the
	 * Next shortcut.
	 */
	private var type = 0
	override fun layoutId() = R.layout.fragment_id_card_certification
	override fun initView(savedInstanceState: Bundle?) {
		arguments?.getSerializable("faceStatus")?.let {
			mFaceStatus = it as FaceStatus
			mDatabind.faceStatus = it
		}
		// A missing arguments bundle throws here. A bundle that lacks "type" gives 0 from getInt.
		type = arguments?.getInt("type") ?: throw NullPointerException()
		// The result arrives in the ocrSign observer. Until it does, both ID image taps only show
		// a toast.
		certificationVM.getSign(123456)
		onViewClick()
	}

	override fun createObserver() {
		certificationVM.ocrSign.observe(viewLifecycleOwner) {
			// Kept for every later OCR start; startOcrDemo reads all six login values from it.
			mOcrSignData = it
		}
		certificationVM.faceSign.observe(viewLifecycleOwner) {
			openCloudFaceService(it)
		}
		// Fires after updateIdCard succeeds. A null mFaceStatus throws NullPointerException here.
		certificationVM.updateCardSuccess.observe(viewLifecycleOwner) {
			//审批状态改变至成功认证
			certificationVM.faceStatus(1, mFaceStatus?.id ?: throw NullPointerException())
		}
		certificationVM.faceStatusData.observe(viewLifecycleOwner) {
			if (type == 0) {
				certificationVM.contractSettled()
			} else {
				certificationVM.contractOperate()
			}
		}
		// The page result is handled by registerContact once the web activity returns.
		certificationVM.h5Url.observe(viewLifecycleOwner) {
			val intent = Intent(requireActivity(), AgentWebActivity::class.java)
			intent.putExtra("url", it)
			registerContact.launch(intent)
		}
	}

	private fun onViewClick() {
		setOnclickNoRepeat(tvTitle, imgIdFront, imgIdBack, btnNext) {
			when (it.id) {
				R.id.tvTitle -> nav().navigateUp()
				R.id.imgIdFront -> {
					if (mOcrSignData == null) {
						ToastUtils.showShort("获取签名失败")
						return@setOnclickNoRepeat
					}
					if (mFaceStatus == null) {
						ToastUtils.showShort("获取认证信息失败")
						return@setOnclickNoRepeat
					}
					// Set before the scan so mCosUploadCallBack knows which image view and
					// mCardResult field the later upload URL belongs to.
					mIdCardStatus = 1
					startOcrDemo(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide)
				}
				R.id.imgIdBack -> {
					if (mOcrSignData == null) {
						ToastUtils.showShort("获取签名失败")
						return@setOnclickNoRepeat
					}
					if (mFaceStatus == null) {
						ToastUtils.showShort("获取认证信息失败")
						return@setOnclickNoRepeat
					}
					if (!mCanBackUpload) {
						ToastUtils.showShort("请先提交身份证正面")
						return@setOnclickNoRepeat
					}
					mIdCardStatus = 2
					startOcrDemo(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide)
				}
				R.id.btnNext -> {
					if (mFaceStatus == null) {
						ToastUtils.showShort("获取认证信息失败")
						return@setOnclickNoRepeat
					}
					// A status of 1 means the check was already done, so the OCR and face steps
					// are skipped and the contract step starts at once.
					if (1 == mFaceStatus?.faceStatus) {
						if (type == 0) {
							certificationVM.contractSettled()
						} else {
							certificationVM.contractOperate()
						}
						return@setOnclickNoRepeat
					}
					if (!mCanFace) {
						ToastUtils.showShort("请提交身份证反面")
						return@setOnclickNoRepeat
					}
					val name = mCardResult.name
					val cardNum = mCardResult.cardNum
					// Unlike the call in initView, this one passes the name and card number that
					// were read. The face flow continues from the faceSign observer.
					certificationVM.getSign(123456, name, cardNum)
				}
			}
		}
	}

	/**
	 * 开始使用OCR SDK
	 * @param wbocrtypemode  WBOCRSDKTypeFrontSide正面、 WBOCRSDKTypeBackSide 反面
	 */
	fun startOcrDemo(wbocrtypemode: WBOCRTYPEMODE) {
		// The loading dialog is dismissed at the end of onFinish or in onLoginFailed.
		showLoadingExt("准备识别")
		val inputData = Bundle()
		// The click handlers only get here with mOcrSignData non-null, so all six values come from
		// a real signature.
		InputData(
			mOcrSignData?.orderNo,
			mOcrSignData?.appId,
			mOcrSignData?.appVersion,
			mOcrSignData?.nonce,
			mOcrSignData?.userId,
			mOcrSignData?.sign
		).let {
			inputData.putSerializable("inputData", it)
		}
		inputData.putString("title_bar_color", "#ffffff")
		inputData.putString("title_bar_content", "身份证验证")
		inputData.putString("water_mask_text", "仅供本次业务使用")
		inputData.putLong("scan_time", 20000L)
		inputData.putString("ocr_flag", "1")
		// The shared config singleton is set again before every init, so each scan starts from
		// these settings.
		WbCloudOcrConfig.getInstance().isSitEnv = false
		WbCloudOcrConfig.getInstance().setEnableLog(true)
		WbCloudOcrConfig.getInstance().setCheckWarnings(false)
		WbCloudOcrConfig.getInstance().setRetCrop(true)
		WbCloudOcrSDK.getInstance().init(requireActivity(), inputData,
			object : OcrLoginListener {
				override fun onLoginSuccess() {
					//登录成功的后的操作
					WbCloudOcrSDK.getInstance()
						.startActivityForOcr(requireActivity(), object : IDCardScanResultListener {
							override fun onFinish(resultCode: String, reason: String) {
								//OCR 识别结果回调，resultCode 为 "0" 表示识别成功
								if ("0" == resultCode) {
									// The side is read from the SDK singleton, not from the
									// parameter. Enum constants are compared by identity.
									val currentModeType =
										WbCloudOcrSDK.getInstance().modeType//获取当前正反面
									val resultReturn =
										WbCloudOcrSDK.getInstance().resultReturn//获取识别结果

									if (currentModeType === WBOCRSDKTypeFrontSide) {
										//正面(人像面)返回的数据
										mCardResult.address = resultReturn.address
										mCardResult.cardNum = resultReturn.cardNum
										mCardResult.name = resultReturn.name
										mCardResult.sex = resultReturn.sex
										// The image is uploaded only when the SDK returned a full
										// image path. For example, cardNum 123 gives the key
										// "android/verify/123_front".
										if (!TextUtils.isEmpty(resultReturn.frontFullImageSrc)) {
											//上传身份证正面照片
											val filePath =
												folderName + mCardResult.cardNum + "_front"
											COSUpload.cosUpload(
												filePath,
												resultReturn.frontFullImageSrc,
												mCosUploadCallBack
											)
										}
										// The strings are compared by value, so a null legalName
										// never matches a name. The !! cannot throw here because
										// the click guard checked mFaceStatus.
										if (mFaceStatus!!.legalName != resultReturn?.name) {
											val mtext =
												"您的营业执照法人——${mFaceStatus!!.legalName},与您的身份证姓名——${resultReturn?.name}不一致"
											mCanBackUpload = false
											mCanFace = false
											// The dialog waits one second. The isAdded check drops
											// it if the fragment was detached in that time. Cancel
											// leaves the screen; confirm only closes the dialog.
											GlobalScope.launch(Dispatchers.Main) {
												delay(1000)
												if (!isAdded) return@launch
												NoticeDialogFragment.newInstance(
													mtext,
													object : NoticeDialogFragment.NoticeListener {
														override fun onConfirmListener() {}
														override fun onCancelListener() {
															nav().navigateUp()
														}
													}).show(childFragmentManager, null)
											}
										} else {
											mCanBackUpload = true
										}
									} else if (currentModeType === WBOCRSDKTypeBackSide) {
										// Set as soon as any back scan succeeds, even if no back
										// image is uploaded.
										mCanFace = true
										//反面（国徽面）返回的数据
										mCardResult.validDate = resultReturn.validDate
										if (!TextUtils.isEmpty(resultReturn.backFullImageSrc)) {
											//上传身份证反面照片
											val filePath = folderName + mCardResult.cardNum + "_back"
											COSUpload.cosUpload(
												filePath,
												resultReturn.backFullImageSrc,
												mCosUploadCallBack
											)
										}
									}
								} else {
									// On failure the code and reason are joined with no separator.
									ToastUtils.showShort(resultCode + reason)
								}
								// Runs after both success and failure.
								dismissLoadingExt()
							}
						}, wbocrtypemode)
				}

				override fun onLoginFailed(errorCode: String, errorMsg: String) {
					// This one error code gets its own message. Every other code shows both the
					// code and the message.
					if ("-20000" == errorCode) {
						ToastUtils.showShort("传入参数有误！$errorMsg")
					} else {
						ToastUtils.showShort(
							"登录OCR sdk失败xxx！errorCode= " +
									errorCode + " ;errorMsg=" + errorMsg
						)
					}
					dismissLoadingExt()
				}
			}
		)
	}

	/**
	 * 初始化刷脸SDK，登录成功后开始刷脸认证
	 */
	fun openCloudFaceService(sign: SignData) {
		showLoadingExt("开始人脸识别")
		// Unlike OCR, face login also needs faceId and license from the face signature, with
		// Mode.GRADE as the check mode.
		val inputData = WbCloudFaceVerifySdk.InputData(
			sign.faceId,
			sign.orderNo,
			sign.appId,
			sign.appVersion,
			sign.nonce, sign.userId, sign.sign, Mode.GRADE, sign.license
		)
		val extraData = Bundle()
		extraData.putSerializable("inputData", inputData)
		//SDK语言
		extraData.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn")
		extraData.putBoolean("showSuccessPage", false) // 设置人脸采集成功页面是否使用默认
		extraData.putBoolean("showFailPage", false) // 设置人脸采集失败页面是否使用默认
		extraData.putBoolean("isAbroad", false) // 设置人脸采集是否是检测海外人脸
		extraData.putString("colorMode", "white") // 界面颜色模式
		extraData.putBoolean("videoUpload", false) // 是否上传视频
		extraData.putBoolean("playVoice", true) // 设置是否需要播放声音
		extraData.putString("customerTipsInLive", "仅限于微星法人认证") // 自定义刷脸界面提示语
		extraData.putString("customerTipsInUpload", "仅限于微星法人认证") // 自定义视频上传界面提示语
		extraData.putString(
			"customerLongTip",
			"仅限于微星广告投放前的实名认证，个人信息严格保密！"
		) // 自定义长提示语
		//比对类型：身份证
		extraData.putString("compareType", "idCard")
		//Log调试日志
		extraData.putBoolean("isEnableLog", true)
		isFaceVerifyInService = true
		// A constant false, so the toasts in both result branches are always shown.
		val isShowSuccess = false
		WbCloudFaceVerifySdk.getInstance()
			.initSdk(requireActivity(), extraData, object : WbCloudFaceVerifyLoginListener {
				override fun onLoginSuccess() {
					WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(
						requireActivity(),
						object : WbCloudFaceVerifyResultListener {
							override fun onFinish(result: WbFaceVerifyResult?) {
								isFaceVerifyInService = false
								// A null result skips both branches and only releases the SDK.
								result?.let {
									when {
										result.isSuccess -> {
											if (!isShowSuccess) {
												ToastUtils.showLong("刷脸成功")
												// Its success fires updateCardSuccess, which moves
												// the chain on to faceStatus and the contract call.
												certificationVM.updateIdCard(
													mFaceStatus?.id?:throw NullPointerException(), mCardResult
												)
											}
										}
										result.error != null -> {
											if (!isShowSuccess) {
												ToastUtils.showShort("刷脸失败!")
											}
										}
									}
								}
								// Release runs after every finish, whether it passed, failed or
								// returned null.
								WbCloudFaceVerifySdk.getInstance().release()
							}
						})
					// The loading dialog closes as soon as the verification screen is started, not
					// when it finishes.
					dismissLoadingExt()
				}

				override fun onLoginFailed(error: WbFaceError) {
					isFaceVerifyInService = false
					// Only parameter-domain errors show a toast. Any other login error just closes
					// the loading dialog.
					if ("WBFaceErrorDomainParams" == error.domain) {
						ToastUtils.showLong("传入参数有误！${error.desc}")
					}
					dismissLoadingExt()
				}
			})
	}
	/**
	 * 1 is front and 2 is back. It is set on click, before the scan that leads to the upload.
	 */
	var mIdCardStatus = 1
	var mIdCardFront = ""
	var mIdCardBack = ""
	/**
	 * UI work is posted through runOnUiThread, so it runs on the main thread whichever thread
	 * calls back.
	 */
	val mCosUploadCallBack = object : UploadCallBack{
		override fun onUploadStart() {
			mActivity.runOnUiThread {
				showLoadingExt("图片上传中")
			}
		}
		override fun onUploadSuccess(url: String) {
			val view:ImageView
			// The chosen view and field follow mIdCardStatus at the moment the upload finishes,
			// not the side that started it.
			if(mIdCardStatus == 1){
				mIdCardFront = url
				view = requireView().findViewById(R.id.imgIdFront)
				mCardResult.frontFullImageSrc = url
			}else{
				mIdCardBack = url
				view = requireView().findViewById(R.id.imgIdBack)
				mCardResult.backFullImageSrc = url
			}
			mActivity.runOnUiThread {
				Glide.with(requireContext())
					.load(url)
					.into(view)
				dismissLoadingExt()
			}
		}
		override fun onUploadProgress(progress: Long, max: Long) {
		}
		// The failure text from the uploader is shown as it is, after the loading dialog closes.
		override fun onUploadFail(result: String) {
			mActivity.runOnUiThread {
				dismissLoadingExt()
				ToastUtils.showShort(result)
			}
		}
	}

	/**
	 * This is a property initializer, so the launcher is registered while the fragment is built.
	 * The Activity Result API needs registration before the fragment reaches STARTED.
	 */
	val registerContact = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()) {
		// The result code is ignored, so this dialog appears every time the web page returns.
		// Confirm posts baseInfoRefresh and pops the back stack through nav_shop.
		val dialogFragment = ConfirmDialogFragment.newInstance("签订失败", "完成签订", "是否完成入驻合同签订?", object : ConfirmDialogFragment.OnConfirmClick {
			override fun setOnConfirmClick() {
				eventModel.baseInfoRefresh.postValue(true)
				nav().popBackStack(R.id.nav_shop,true)
			}
		})
		// Not cancelable, so the user must press one of the dialog's buttons to close it.
		dialogFragment.isCancelable = false
		dialogFragment.show(childFragmentManager,null)
	}
}
