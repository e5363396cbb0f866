/*
 * Receives WeChat SDK callbacks. onCreate hands the launching intent to a new IWXAPI, which then
 * calls onResp. For a successful login response, the auth code is traded for an access token and
 * then for the user profile over HTTP on a coroutine, and the profile is posted to eventViewModel.
 * Any other successful response is posted as a share event to both event models. Every response
 * ends with finish().
 */
package com.ixvitro.weStar.wxapi

import android.app.Activity
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.http.ApiService
import com.ixvitro.weStar.http.NetworkApi
import com.ixvitro.xinyue.eventModel
import com.ixvitro.xinyue.http.Contact
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    companion object {
        /**
         * Replaced on every onCreate, so it holds the API created by the most recent instance.
         */
        var wxApi: IWXAPI? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, Contact.wxAppId)
        wxApi?.handleIntent(this.intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
    }

    override fun onResp(baseResp: BaseResp) {
        // Failed or cancelled responses post nothing and go straight to the finish() below.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Only a login response carries an auth code. Any other successful response is treated
            // as a share result, for weStar's share dialogs and XinYue's.
            if (baseResp is SendAuth.Resp) {
                val code = baseResp.code
                val api = NetworkApi.INSTANCE.getApi(ApiService::class.java, "https://api.weixin.qq.com/")
                // Exchange the auth code for an access token, then fetch the user profile
                GlobalScope.launch {
                    try {
                    val wxToken =
                        api.getWxToken(Contact.wxAppId, "YOUR_WX_APP_SECRET", code,
                            "authorization_code")
                    // Needs both the access_token and the openid from the token call, so the two
                    // requests must run in this order.
                    val wxUserInfo = api.getWxUserInfo(wxToken.access_token, wxToken.openid)
                    eventViewModel.wxUserInfo.postValue(wxUserInfo)
                    finish()
                    } catch (e: Exception) {
                        // On any failure no profile is posted, so observers of wxUserInfo get no
                        // signal.
                        e.printStackTrace()
                    }
                }
            } else {
                ToastUtils.showShort("分享成功")
                eventViewModel.wxShareEvent.postValue(baseResp)
                eventModel.wxShareEvent.postValue(baseResp)
            }
        }
        // Runs for every response, right after the coroutine is launched, without waiting for the
        // token exchange to finish.
        finish()
    }
}
