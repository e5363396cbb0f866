/*
 * Opens WeChat mini programs through the open SDK. One IWXAPI, created at construction from the
 * configured app id, sends a single shared launch request.
 */
package com.ixvitro.weStar.presenter

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ixvitro.weStar.App
import com.ixvitro.xinyue.http.Contact

class OperationCenterPresenter {
    @JvmField val appId: String = Contact.wxAppId
    @JvmField val api: IWXAPI = WXAPIFactory.createWXAPI(App.context, appId)
    /**
     * The same request object serves every call, and each method sets both userName and the
     * release type before sending, so an earlier target is not reused.
     */
    @JvmField val req = WXLaunchMiniProgram.Req()

    fun toUnicomBusinessHall() {
        req.userName = "BUSINESS_HALL_MINI_PROGRAM_ID"
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api.sendReq(req)
    }

    fun toBroadband() {
        req.userName = "BROADBAND_MINI_PROGRAM_ID"
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api.sendReq(req)
    }

}
