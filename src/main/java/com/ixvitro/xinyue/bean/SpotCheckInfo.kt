/*
 * Immutable holder for one spot-check record: user details, evidence and requirement strings, and
 * an integer status.
 */
package com.ixvitro.xinyue.bean

data class SpotCheckInfo(
    val userName: String,
    val avatar: String,
    val content: String,
    val evidenceImgs: String,
    val evidenceTime: String,
    val id: Long,
    val requireImgs: String,
    val requirement: Any?,
    val status: Int,
    val wechatQr: String,
    val wechatNo: String
)
