package com.ixvitro.xinyue.http

/**
 * 第三方平台的应用标识，宿主应用与信悦共用
 */
object Contact {
    /**
     * 微信开放平台 AppID(信悦独立包名下由分享/支付改为其自己的 AppID)
     */
    var wxAppId: String = "YOUR_WX_APP_ID"

    /**
     * 支付宝授权登录的 authInfo 串
     */
    var authInfo: String = "YOUR_ALIPAY_AUTH_INFO"
}
