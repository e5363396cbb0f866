/*
 * Immutable data holder of eight non-null String values, compared field by field.
 */
package com.ixvitro.xinyue.bean

data class SignData(
    val appId: String,
    val appVersion: String,
    val faceId: String,
    val nonce: String,
    val orderNo: String,
    val sign: String,
    val license: String,
    val userId: String
)
