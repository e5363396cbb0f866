/*
 * Carries payment request parameters, all as strings; `package` needs backticks because it is a
 * Kotlin keyword.
 */
package com.ixvitro.weStar.bean

data class PayInfoData(
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)
