package com.ixvitro.xinyue.pay

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import me.hgj.jetpackmvvm.base.BaseApp

/**
 * The one WeChat API of the app for payments. Setting [appID] creates the API for that id and
 * registers the app with WeChat; WXPayEntryActivity hands WeChat's answers to the same instance.
 */
class WxApiWrapper private constructor() {

    var wxApi: IWXAPI? = null
        private set

    var appID: String = ""
        set(value) {
            if (value != field || wxApi == null) {
                field = value
                wxApi = WXAPIFactory.createWXAPI(BaseApp.context, value, true).also { it.registerApp(value) }
            }
        }

    companion object {
        private val wrapper by lazy { WxApiWrapper() }

        @JvmStatic
        fun getInstance(): WxApiWrapper = wrapper
    }
}
