/*
 * Holds an access token response: token, lifetime in seconds, user ids, refresh token and scope.
 */
package com.ixvitro.xinyue.bean

data class WxToken(
    val access_token: String,
    val expires_in: Int,
    val openid: String,
    val refresh_token: String,
    val scope: String,
    val unionid: String
)
