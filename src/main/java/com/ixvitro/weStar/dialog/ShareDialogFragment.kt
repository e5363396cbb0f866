/*
 * A bottom-anchored, full-width share dialog that reads a page URL, an image URL and a description
 * from its arguments and sends each button tap to WeChat, to QQ, or to the device gallery. Web
 * pages go straight to WeChat through shareWxWeb. Images are first downloaded by Glide in
 * loadImage and copied to a timestamped file. That file then goes to shareWxImage, or to
 * copyToAlbum when the scene is -1. The WeChat and QQ clients are created lazily, once per dialog
 * instance. The dialog closes on a WeChat share event, after a successful download, on QQ
 * completion, or on any cancel button.
 */
package com.ixvitro.weStar.dialog

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tencent.connect.share.QQShare
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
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
import java.io.File
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

class ShareDialogFragment :  BaseVmDialogFragment<ShareVM>() {
    companion object {
        /**
         * Packs all four values into the argument bundle so they survive fragment recreation. An
         * empty string means that kind of content is absent, which the click handlers test with
         * TextUtils.isEmpty.
         */
        @JvmStatic
        fun newInstance(
            layoutRes: Int,
            shareUrl: String = "",
            imgPath: String = "",
            description: String = "",
        ): ShareDialogFragment {
            val args = Bundle()
            val fragment = ShareDialogFragment()
            args.putInt("layoutRes", layoutRes)
            args.putString("shareUrl", shareUrl)
            args.putString("imgPath", imgPath)
            args.putString("description", description)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * description 文案描述
     *
     */
    private var descriptionStr = "新世界，创造无限价值"

    /**
     * shareUrl 需要分享的url
     * imgPath 需要分享的图片
     *
     */
    private var webUrl=""
    private var imgUrl=""
    private var description=""

    /**
     * The caller supplies the layout, so one class serves several share layouts. Building the
     * fragment without newInstance leaves arguments null, and the !! here and in initView throws.
     */
    override fun layoutId(): Int = arguments!!.getInt("layoutRes",0)


    /**
     * Fills the fields before wiring the clicks, because every click branch decides what to share
     * from them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        webUrl = arguments!!.getString("shareUrl","")
        imgUrl = arguments!!.getString("imgPath","")
        description = arguments!!.getString("description","")
        onViewClick()
    }

    /**
     * WeChat shares close the dialog through this app-wide event, since shareWxWeb and
     * shareWxImage never call dismiss themselves.
     */
    override fun createObserver() {
        eventViewModel.wxShareEvent.observeInFragment(this, Observer {
            dismiss()
        })
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    private fun onViewClick() {
        setOnclickNoRepeat(
            requireView().findViewById<TextView>(R.id.tvWx),
            requireView().findViewById<TextView>(R.id.tvQq),
            requireView().findViewById<TextView>(R.id.tvMoments),
            requireView().findViewById<TextView>(R.id.tvLoadSave),
            requireView().findViewById<TextView>(R.id.tvCopyLink),
            requireView().findViewById<TextView>(R.id.tvDraw),
            requireView().findViewById<TextView>(R.id.tvCancel),
            requireView().findViewById<TextView>(R.id.tvCancel2),
            requireView().findViewById<TextView>(R.id.tvCancel3)
        ) {
            when (it.id) {
                // A web URL takes priority over an image. When both are empty, only a toast is
                // shown.
                R.id.tvWx -> {
                    if(!TextUtils.isEmpty(webUrl)){
                        shareWxWeb(SendMessageToWX.Req.WXSceneSession)
                    }else if(!TextUtils.isEmpty(imgUrl)){
                        // The image shared here is a fixed URL; imgUrl only has to be non-empty to
                        // reach this branch.
                        loadImage("https://files.example/share.png",SendMessageToWX.Req.WXSceneSession)
                    }else{
                        ToastUtils.showShort("获取分享内容失败")
                    }
                }
                R.id.tvQq -> {
                    // Uses the image type when there is no web URL, and the default link type
                    // otherwise. Both types get the same bundle from getQQShareParams.
                    var scene =  if(TextUtils.isEmpty(webUrl)){QQShare.SHARE_TO_QQ_TYPE_IMAGE}else{
                        QQShare.SHARE_TO_QQ_TYPE_DEFAULT
                                                                                                           }
                    var qqShareParams=getQQShareParams(scene)
                    // The listener dismisses only on completion, so an error or a cancel leaves
                    // the dialog open.
                    getMTencent().shareToQQ(requireActivity(),qqShareParams,QQShareListener())
                }
                R.id.tvMoments -> {
                    var wxApi = getWxApi()
                    // 朋友圈分享所需的最低微信版本
                    if (wxApi.getWXAppSupportAPI() >= 0x21020001) {
                        // Same priority as the tvWx branch, but here the image downloaded is
                        // imgUrl itself.
                        if(!TextUtils.isEmpty(webUrl)){
                            shareWxWeb(SendMessageToWX.Req.WXSceneTimeline)
                        }else if(!TextUtils.isEmpty(imgUrl)){
                            loadImage(imgUrl,SendMessageToWX.Req.WXSceneTimeline)
                        }else{
                            ToastUtils.showShort("获取分享内容失败")
                        }
                    } else {
                        ToastUtils.showShort("您的微信版本不支持")
                    }
                }
                R.id.tvLoadSave -> {
                    if(!TextUtils.isEmpty(imgUrl)){
                        // A scene of -1 makes loadImage save to the gallery instead of sharing;
                        // the WeChat branches pass real scene constants.
                        loadImage(imgUrl,-1)
                    }else{
                        ToastUtils.showShort("获取图片失败")
                    }
                }
                R.id.tvCopyLink -> {
                    ToastUtils.showShort("llCopyLink")
                }
                R.id.tvDraw -> {
                    ToastUtils.showShort("llDrawShare")
                }
                R.id.tvCancel -> {
                    dismiss()
                }
                R.id.tvCancel2 -> {
                    dismiss()
                }
                R.id.tvCancel3 -> {
                    dismiss()
                }
            }
        }
    }

    /**
     * 微信分享 图片、网页的构建
     */
    @get:JvmName("wxApiLazy") private val wxApi by lazy {
        // Built with App.context rather than the fragment, so the client does not hold the
        // fragment's activity.
        WXAPIFactory.createWXAPI(
            App.context,
            Contact.wxAppId,
            true
        )
    }

    /**
     * QQ分享
     */
    @get:JvmName("mTencentLazy") private val mTencent by lazy {
        Tencent.createInstance(
            "YOUR_QQ_APP_ID",
            App.context
        )
    }

    /**
     * 分享网页至微信
     */
    fun shareWxWeb(scene:Int) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = webUrl
        val msg = WXMediaMessage(webpage)
        msg.title = "微星"
        msg.description = descriptionStr
        // The thumbnail is always the bundled icon_work drawable, whatever page is shared.
        val thumb: Bitmap =
            BitmapFactory.decodeResource(this.resources, R.drawable.icon_work)
        msg.thumbData = Util.bmpToByteArray(thumb, true)
        val req = SendMessageToWX.Req()
        // Prefixes the current milliseconds with "webpage", so consecutive requests get distinct
        // transaction ids.
        req.transaction =
            buildTransaction("webpage")
        req.message = msg
        req.scene = scene
        getWxApi().sendReq(req)
    }


    /**
     * 分享图片至微信
     */
    fun shareWxImage(imgPath: String, description: String, scene: Int) {
        val imgObj = WXImageObject()
        // A FileProvider content URI is used only when both WeChat and Android (7.0 or later)
        // support it; otherwise the raw file path is passed.
        if (checkVersionValid() && checkAndroidNotBelowN()) {
            // loadImage has just written this file, so getFileUri finds it. A missing file would
            // return null and throw at the !!.
            val uriStr: String = getFileUri(File(imgPath))!!
            imgObj.setImagePath(uriStr)
        } else {
            imgObj.setImagePath(imgPath)
        }
        val msg = WXMediaMessage()
        msg.title = "微星"
        msg.description = description
        // Downsamples the image toward 200×200 so the thumbnail bytes stay small.
        val thumb: Bitmap = ratioBitmap(imgPath, 200f, 200f)
        msg.mediaObject = imgObj
        msg.thumbData = Util.bmpToByteArray(thumb, true)
        val req = SendMessageToWX.Req()
        req.transaction =
            buildTransaction("img")
        req.message = msg
        req.scene = scene
        getWxApi().sendReq(req)
    }

    /**
     * A null type yields the bare millisecond timestamp, and any other type is prefixed to it.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis()
            .toString() else type + System.currentTimeMillis()
    }

    /**
     * android7.0fileURI
     *
     * @param file 图片文件
     * @return Uri文件路径
     */
    fun getFileUri(file: File?): String? {
        var uri: Uri? = null
        if (file != null && file.exists()) {
            // The authority must match a provider declared as the package name plus
            // ".fileProvider", or getUriForFile throws.
            uri = FileProvider.getUriForFile(
                App.context!!,
                AppUtils.getAppPackageName() + ".fileProvider", file
            )
            // Grants read access to the WeChat app package, because another app cannot open a
            // content URI without this grant.
            App.context!!.grantUriPermission(
                "com.tencent.mm",
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        return uri?.toString()
    }

    // 微信版本是否支持通过 FileProvider 分享文件
    fun checkVersionValid(): Boolean {
        var wxApi = getWxApi()
        return wxApi.getWXAppSupportAPI() >= 0x27000D00
    }

    fun checkAndroidNotBelowN(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }

    fun getQQShareParams(shareType:Int):Bundle{
        val mainReqParams: Bundle = Bundle()
        mainReqParams.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, shareType)
        mainReqParams.putString(QQShare.SHARE_TO_QQ_TITLE, "微星")
        mainReqParams.putString(QQShare.SHARE_TO_QQ_SUMMARY, descriptionStr)
        // The target URL is webUrl even for the image type, and the image URL is a fixed logo.
        mainReqParams.putString(QQShare.SHARE_TO_QQ_TARGET_URL, webUrl)
        mainReqParams.putString(
            QQShare.SHARE_TO_QQ_IMAGE_URL,
            "https://files.example/logo.png"
        )
        mainReqParams.putString(QQShare.SHARE_TO_QQ_APP_NAME, "微星")
        return mainReqParams
    }

    /**
     * 加载图片
     */
    private fun loadImage(url: String, wxScene: Int) {
        // Both listener callbacks dismiss this loading indicator, so it cannot stay up after the
        // request ends.
        showLoadingExt("图片下载中")
        // downloadOnly yields the cached File rather than a decoded bitmap. preload starts the
        // request without a view target.
        Glide.with(this)
            .downloadOnly()
            .load(url)
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>?,
                    isFirstResource: Boolean,
                ): Boolean {
                    ToastUtils.showShort("图片下载失败")
                    dismissLoadingExt()
                    // Returning false lets Glide continue its normal failure handling. The dialog
                    // stays open so the user can retry.
                    return false
                }

                override fun onResourceReady(
                    resource: File?,
                    model: Any?,
                    target: Target<File>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    dismissLoadingExt()
                    // The Glide cache file is copied out to a timestamped PNG, so the share does
                    // not depend on cache entries that may be evicted.
                    val path = resource?.absolutePath
                    if (path != null) {
                        if (wxScene != -1) {
                            val folderPath = App.context!!.getExternalFilesDir(null)
                                .toString() + "/weStar/"
                            val fileName: String = System.currentTimeMillis().toString() + ".png"
                            val imagePath = File(folderPath, fileName)
                            val copyResult =
                                FileUtils.copy(path, imagePath.absolutePath)
                            // If the copy fails, nothing is shared and no message appears, but the
                            // dialog still closes below.
                            if (copyResult)
                                shareWxImage(imagePath.absolutePath, descriptionStr, wxScene)
                        } else {
                            copyToAlbum(path)
                        }
                    }
                    // Dismisses after every successful download, whether the result went to
                    // sharing, to the gallery or nowhere.
                    dismiss();
                    return false;
                }
            }).preload(300, 300)
    }

    /**
     * Copies the image into DCIM under a millisecond-timestamp name, then asks the media scanner
     * to index it so gallery apps list it.
     */
    private fun copyToAlbum(path: String) {
        val folderPath = PathUtils.getExternalDcimPath()
        val fileName = System.currentTimeMillis().toString() + ".png"
        val imagePath = File(folderPath, fileName)
        val copyResult = FileUtils.copy(path, imagePath.absolutePath)
        if (copyResult) {
            App.context!!.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + imagePath.absolutePath)
                )
            )
            ToastUtils.showShort("图片保存至相册成功")
        } else {
            ToastUtils.showShort("图片保存至相册失败")
        }
    }

    /**
     * 图片修改为需要的尺寸
     */
    fun ratioBitmap(path: String, pixelW: Float, pixelH: Float): Bitmap {
        //压缩图片
        val opts = BitmapFactory.Options()
        // The first decode reads only the dimensions, without allocating pixels; the flag is
        // cleared before the real decode.
        opts.inJustDecodeBounds = true
        // RGB_565 uses two bytes per pixel and drops alpha.
        opts.inPreferredConfig = Bitmap.Config.RGB_565
        BitmapFactory.decodeFile(path, opts)
        opts.inJustDecodeBounds = false
        val w: Int = opts.outWidth
        val h: Int = opts.outHeight
        // The sample size comes from the longer side. For 1080×1920 with a 200 limit, h is larger,
        // so be = (1920/200).toInt() = 9. Android rounds that down to 8, giving 135×240. A square
        // image matches neither branch, keeps be at 1 and decodes at full size.
        var be = 1
        if (w > h && w > pixelW) {
            be = (w / pixelW).toInt()
        } else if (w < h && h > pixelH) {
            be = (h / pixelH).toInt()
        }
        if (be <= 0) {
            be = 1
        }
        opts.inSampleSize = be
        return BitmapFactory.decodeFile(path, opts)
    }

    /**
     * Only onComplete acts; errors, cancels and warnings are ignored.
     */
    inner class QQShareListener : IUiListener {
        override fun onComplete(o: Any?) {
            dismiss()
        }
        override fun onError(uiError: UiError?) {
        }
        override fun onCancel() {
        }
        override fun onWarning(i: Int) {}
    }

    private fun getMTencent():Tencent=mTencent

    private fun getWxApi():IWXAPI = wxApi
}
