package com.ixvitro.xinyue.http

/**
 * App-wide keys of the outside services: the WeChat open-platform app id (share, login, pay,
 * mini programs) and the Alipay auth string used to bind an Alipay payee.
 */
object Contact {
    var wxAppId: String = "YOUR_WX_APP_ID"
    var authInfo: String = ""
}
