/*
 * Holds a user profile that can be serialized; headimgurl and nickname default to empty strings
 * when the constructor omits them.
 */
package com.ixvitro.weStar.bean

import java.io.Serializable

data class WxUserInfo(
    val city: String,
    val country: String,
    val headimgurl: String = "",
    val language: String,
    val nickname: String = "",
    val openid: String,
    val privilege: List<Any>,
    val province: String,
    val sex: Int,
    val unionid: String
): Serializable
