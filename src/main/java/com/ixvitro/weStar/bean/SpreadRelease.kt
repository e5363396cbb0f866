/*
 * Holds one immutable record whose equality, hashing, copy and toString come from all its
 * constructor properties, as for any data class.
 */
package com.ixvitro.weStar.bean

/**
 * Only applyExpire, link and requirement are nullable and typed Any?; every other property is
 * non-null.
 */
data class SpreadRelease(
    val applyExpire: Any?,
    val commission: Double,
    val content: String,
    val cosPaths: String,
    val dissentEvidence: String,
    val evidenceImgs: String,
    val evidenceTime: String,
    val expireTime: String,
    val id: Long,
    val link: Any?,
    val materialImgs: String,
    val remark: String,
    val requireImgs: String,
    val requirement: Any?,
    val settleStatus: Int,
    val singleNum: Int,
    val status: Int,
    val target: Int,
    val textContent: String,
    val textContent2: String,
    val title: String
)
