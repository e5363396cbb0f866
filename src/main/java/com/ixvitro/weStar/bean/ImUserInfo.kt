/*
 * Pairs an access token and its expiry with an untyped user value.
 */
package com.ixvitro.weStar.bean

data class ImUserInfo(
    val access_token: String,
    val expires_in: Int,
    val user: Any,
    val userId: String
)
