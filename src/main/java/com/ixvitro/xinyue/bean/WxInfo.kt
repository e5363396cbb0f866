/*
 * Immutable user profile record that is Java Serializable.
 */
package com.ixvitro.xinyue.bean

import java.io.Serializable

/**
 * headimgurl and nickname default to empty strings when omitted, and every other field must be
 * passed.
 */
data class WxInfo(
    val city: String,
    val country: String,
    val headimgurl: String="",
    val language: String,
    val nickname: String="",
    val openid: String,
    val privilege: List<Any>,
    val province: String,
    val sex: Int,
    val unionid: String
):Serializable
