package com.ixvitro.xinyue.pay

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import me.hgj.jetpackmvvm.base.appContext

/**
 * 微信 API 单例：设置 appID 时创建 IWXAPI 并注册到微信。
 */
class WxApiWrapper private constructor() {

    var wxApi: IWXAPI? = null
        private set

    var appID: String = ""
        set(value) {
            if (value.isEmpty() || (value == field && wxApi != null)) {
                field = value
                return
            }
            field = value
            wxApi = WXAPIFactory.createWXAPI(appContext, value, true).also { it.registerApp(value) }
        }

    companion object {
        private val wrapper by lazy { WxApiWrapper() }

        @JvmStatic
        fun getInstance(): WxApiWrapper = wrapper
    }
}
