/*
 * A bottom-anchored, full-width share sheet that sends a title, description, image URL and page
 * URL as a web-page card to a WeChat chat, WeChat Moments or QQ. newInstance stores the four
 * strings in the arguments. initView copies them into fields and only then wires the buttons, so
 * every share reads the values initView prepared. WeChat shares go through shareWxWeb, which
 * fetches a thumbnail in a coroutine before sending, while QQ shares pass a bundle from
 * getQQShareParams to the Tencent SDK. The sheet closes on Cancel, on a finished QQ share, or when
 * the shared wxShareEvent fires.
 */
package com.ixvitro.weStar.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import com.blankj.utilcode.util.ToastUtils
import com.tencent.connect.share.QQShare
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.viewModel.ShareVM
import com.ixvitro.xinyue.http.Contact
import com.ixvitro.xinyue.utils.Util
import java.net.URL
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import android.view.View

/**
 * description: 弹窗分享
 */
class ShopShareDialogFragment : BaseVmDialogFragment<ShareVM>() {

    private var imgUrl = ""
    private var webUrl = ""
    private var title = ""
    private var description = ""
    /**
     * Longest description kept; initView cuts anything longer, and the same text goes to both
     * WeChat and QQ.
     */
    private var maxDesLength = 512;
    /**
     * Created on first use, either by the Moments version check or by shareWxWeb, with the app
     * context and the configured WeChat app id.
     */
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(
            App.context,
            Contact.wxAppId,
            true
        )
    }
    /**
     * Built lazily, so the Tencent instance exists only once the QQ button is tapped.
     */
    private val mTencent: Tencent by lazy {
        Tencent.createInstance("YOUR_QQ_APP_ID", App.context)
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String, description: String, imgUrl: String, webUrl: String) =
            ShopShareDialogFragment().apply {
                // These keys must match the ones initView reads back; a missing key leaves that
                // field as an empty string.
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("description", description)
                    putString("imgUrl", imgUrl)
                    putString("webUrl", webUrl)
                }
            }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_shop_share
    }

    override fun initView(savedInstanceState: Bundle?) {
        val arguments = arguments
        val title = arguments?.getString("title")
        val description = arguments?.getString("description")
        val imgUrl = arguments?.getString("imgUrl")
        val webUrl = arguments?.getString("webUrl")
        if (title != null)
            this.title = title
        if (description != null) {
            // For example, a 600-character description keeps characters 0 to 511, and a
            // 300-character one is kept whole.
            if (description.length > maxDesLength) {
                this.description = description.substring(0, maxDesLength)
            } else {
                this.description = description
            }
        }
        if (imgUrl != null)
            this.imgUrl = imgUrl
        if (webUrl != null)
            this.webUrl = webUrl
        // Runs after the fields are filled, because the click handlers read them when tapped.
        onViewClick()
    }

    override fun createObserver() {
        // Closes the sheet whenever the app-wide WeChat share event is posted, whatever the scene
        // was.
        eventViewModel.wxShareEvent.observeInFragment(this, {
            dismiss()
        })

    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    private fun onViewClick() {
        val viewArray: Array<View> = arrayOf(
            requireView().findViewById(R.id.tvWx),
            requireView().findViewById(R.id.tvQq),
            requireView().findViewById(R.id.tvMoments),
            requireView().findViewById(R.id.tvCancel),

            )
        // One handler serves all four views and branches on the tapped view's id.
        setOnclickNoRepeat(*viewArray) { v ->
            when (v.id) {
                R.id.tvWx -> {//微信好友
                    // An empty page URL shows a failure toast and sends nothing.
                    if (TextUtils.isEmpty(webUrl)) {
                        ToastUtils.showShort("获取分享内容失败")
                    } else {
                        shareWxWeb(SendMessageToWX.Req.WXSceneSession)
                    }
                }

                // Unlike the WeChat branches, this sends even when webUrl is empty.
                R.id.tvQq -> {
                    val bundle: Bundle = getQQShareParams(QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
                    mTencent.shareToQQ(requireActivity(), bundle, QQShareListener())
                    //QQ好友
                }

                R.id.tvMoments -> {
                    // minimum WeChat SDK version that supports sharing to Moments
                    if (wxApi.wxAppSupportAPI >= 553779201) {
                        // Only reached when the installed WeChat passes the version check above;
                        // otherwise a toast says the version is not supported.
                        if (TextUtils.isEmpty(webUrl)) {
                            ToastUtils.showShort("获取分享内容失败")
                        } else {
                            shareWxWeb(SendMessageToWX.Req.WXSceneTimeline)
                        }
                    } else {
                        ToastUtils.showShort("您的微信版本不支持")
                    }
                    //pengyouquan
                }

                R.id.tvCancel -> {
                    dismiss()
                }
            }
        }
    }

    /**
     * Only onComplete closes the sheet, so after an error or a cancel it stays open and the user
     * can pick again.
     */
    inner class QQShareListener : IUiListener {
        override fun onComplete(o: Any?) {
            dismiss()
        }

        override fun onError(e: UiError?) {}

        override fun onCancel() {}

        override fun onWarning(i: Int) {}
    }

    /**
     * Copies the current field values into a QQShare bundle; the type argument selects a mixed
     * text-and-image share or an image-only share.
     */
    fun getQQShareParams(type: Int): Bundle {
        val bundle = Bundle()
//分享的类型。图文分享(普通分享)填QQShare.SHARE_TO_QQ_TYPE_DEFAULT 纯图片分享填QQShare.SHARE_TO_QQ_TYPE_IMAGE
        bundle.putInt(
            QQShare.SHARE_TO_QQ_KEY_TYPE,
            type
        )
//分享标题
        bundle.putString(QQShare.SHARE_TO_QQ_TITLE, title)
//分享的摘要
        bundle.putString(
            QQShare.SHARE_TO_QQ_SUMMARY,
            description
        )
//这条分享消息被好友点击后的跳转URL。
        bundle.putString(
            QQShare.SHARE_TO_QQ_TARGET_URL,
            webUrl
        )
//分享卡片的预览图的URL
        bundle.putString(
            QQShare.SHARE_TO_QQ_IMAGE_URL,
            imgUrl
        )
//appName
        bundle.putString(QQShare.SHARE_TO_QQ_APP_NAME, "微星")
        return bundle
    }


    /**
     * Builds the message on the calling thread, then in a coroutine downloads imgUrl, scales it to
     * 125 by 125 and attaches it as thumbData before sending. If the download or decode throws,
     * the request is still sent without a thumbnail. If decoding returns null, no thumbnail is
     * attached either.
     */
    private fun shareWxWeb(wxScene: Int) {
        val wxWebpageObject = WXWebpageObject()
        wxWebpageObject.webpageUrl = webUrl
        val msg: WXMediaMessage = WXMediaMessage(wxWebpageObject)
        msg.title = title
        msg.description = description
        var thumb: Bitmap? = null
        GlobalScope.launch {
            try {
                thumb = BitmapFactory.decodeStream(URL(imgUrl).openStream())

                thumb?.let {
                    val scaleBitmap =
                        Bitmap.createScaledBitmap(
                            it, 125, 125,
                            true
                        )
                    msg.thumbData = Util.bmpToByteArray(scaleBitmap, true)
                }

            } catch (e: Exception) {
                thumb?.recycle()
            }
            val req = SendMessageToWX.Req()
            // With "webpage" this gives "webpage" followed by the current millisecond count, for
            // example "webpage1234".
            req.transaction = buildTransaction("webpage")
            req.message = msg
            req.scene = wxScene
            wxApi.sendReq(req)
            thumb?.recycle()
        }
    }

    private fun buildTransaction(type: String?): String {
        // A null type yields the bare timestamp string.
        return if (type == null) System.currentTimeMillis()
            .toString() else type + System.currentTimeMillis()
    }

}
