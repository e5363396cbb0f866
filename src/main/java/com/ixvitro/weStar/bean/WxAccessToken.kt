/*
 * Holds an access token with its refresh token, lifetime, scope, openid and unionid.
 */
package com.ixvitro.weStar.bean

data class WxAccessToken(
    val access_token: String,
    val expires_in: Int,
    val openid: String,
    val refresh_token: String,
    val scope: String,
    val unionid: String
)
