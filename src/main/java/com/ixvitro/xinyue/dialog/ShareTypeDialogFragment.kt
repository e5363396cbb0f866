/*
 * A bottom-anchored, full-width dialog that shares a web page link to WeChat chat or Moments. On
 * start it asks AccountVM for share info, and the observed shareUrl fills webUrl. A tap then has
 * shareWxWeb build a webpage message with a title, a description and a thumbnail, and send it
 * through an IWXAPI that is created lazily on first use. The link must arrive before a share tap,
 * or the user gets a failure toast instead. Any event on the global wxShareEvent closes the
 * dialog.
 */
package com.ixvitro.xinyue.dialog

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.eventModel
import com.ixvitro.xinyue.http.Contact
import com.ixvitro.xinyue.utils.Util
import com.ixvitro.xinyue.viewModel.AccountVM
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class ShareTypeDialogFragment : BaseVmDialogFragment<AccountVM>() {


    override fun layoutId(): Int = R.layout.fragment_share_type_dialog


    private val accountVM: AccountVM by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(): ShareTypeDialogFragment {
            val args = Bundle()
            val fragment = ShareTypeDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The request is asynchronous, so webUrl stays uninitialized until shareUrl emits in
        // createObserver.
        accountVM.shareInfo()
        onViewClick()
    }

    override fun createObserver() {
        // Every value posted to the shared wxShareEvent dismisses the dialog, whatever that value
        // holds.
        eventModel.wxShareEvent.observeInFragment(this, Observer {
            dismiss()
        })
        // Each emission overwrites webUrl, so a share tap always uses the latest link received.
        accountVM.shareUrl.observe(this, Observer {
            webUrl = it
        })
    }

    private fun onViewClick() {
        setOnclickNoRepeat(
            requireView().findViewById<TextView>(R.id.tvWxShare),
            requireView().findViewById<TextView>(R.id.tvQqShare),
            requireView().findViewById<TextView>(R.id.tvMomentsShare),
            requireView().findViewById<TextView>(R.id.tvCancel)
        ) {
            // tvWxShare sends scene 0 and tvMomentsShare sends scene 1, which are the SDK's
            // session (chat) and timeline (Moments) scene values. The QQ option only shows a
            // toast.
            when (it.id) {
                R.id.tvWxShare -> shareWxWeb(0)
                R.id.tvQqShare -> ToastUtils.showShort("暂未开放")
                R.id.tvMomentsShare -> shareWxWeb(1)
                R.id.tvCancel -> dismiss()
            }
        }
    }

    override fun getGravity(): Int = Gravity.BOTTOM
    /**
     * -1 is the value of MATCH_PARENT, so the dialog spans the full width at the bottom.
     */
    override fun getWidth(): Int = -1

    /**
     * It is assigned only by the shareUrl observer, and shareWxWeb checks isInitialized before
     * reading it.
     */
    private lateinit var webUrl: String
    private var descriptionStr = "广告主管理平台，微信朋友圈，app拉新，小程序拉新"

    /**
     * The API is built on the first share, not when the dialog opens. When the package name
     * matches, the package check overwrites the global Contact.wxAppId first, which also changes
     * it for any later reader.
     */
    private val wxApi: IWXAPI by lazy {
        if (AppUtils.getAppPackageName() == "com.ixvitro.xinye"){
            Contact.wxAppId = "YOUR_WX_APP_ID"
        }
        WXAPIFactory.createWXAPI(BaseApp.context, Contact.wxAppId, true)
    }

    private var imgUrl: String = ""
    private var description: String = ""

    /*分享到微信*/
    fun shareWxWeb(scene: Int) {
        // This covers a tap that comes before shareUrl has emitted, and avoids an
        // UninitializedPropertyAccessException.
        if (!::webUrl.isInitialized){
            ToastUtils.showShort("获取分享链接失败")
            return
        }
        val webpage = WXWebpageObject()
        webpage.webpageUrl = webUrl
        val msg = WXMediaMessage(webpage)
        msg.title = "新业引擎"
        msg.description = descriptionStr
        // The thumbnail is decoded from a bundled mipmap on every share and then converted to
        // bytes for thumbData.
        val bmp = BitmapFactory.decodeResource(this.resources, R.mipmap.xinye_small)
        msg.thumbData = Util.bmpToByteArray(bmp, true)
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = scene
        wxApi.sendReq(req)
    }

    /**
     * The transaction is the type plus the current epoch milliseconds, for example "webpage12345"
     * at 12345 ms. A null type yields just "12345".
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

}
