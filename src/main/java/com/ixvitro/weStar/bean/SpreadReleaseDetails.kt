/*
 * Immutable holder for one spread release's details; as a data class it gets equals, hashCode,
 * toString, copy and componentN over all 21 properties.
 */
package com.ixvitro.weStar.bean

/**
 * The Any? fields accept any value or null, so callers must check or cast them before use; all
 * other fields are non-null.
 */
data class SpreadReleaseDetails(
    val applyExpire: Any?,
    val commission: Double,
    val content: String,
    val dissentEvidence: Any?,
    val evidenceImgs: String,
    val evidenceTime: String,
    val expireTime: String,
    val id: Long,
    val link: Any?,
    val remark: String,
    val requireImgs: String,
    val materialImgs: String,
    val cosPaths: String,
    val requirement: Any?,
    val settleStatus: Int,
    val singleNum: Int,
    val status: Int,
    val target: Int,
    val textContent: String,
    val textContent2: String,
    val title: String
)
