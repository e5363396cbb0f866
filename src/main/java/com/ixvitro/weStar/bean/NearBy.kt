/*
 * Immutable nearby-user record; userName defaults to empty when omitted.
 */
package com.ixvitro.weStar.bean

data class NearBy(
    val avatar: String,
    val cid: String,
    val distance: Double,
    val sex: Int,
    val userName: String = ""
)
