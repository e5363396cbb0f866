/*
 * Immutable record describing one grade: its level, points, images, introduction, status and
 * several integer type codes.
 */
package com.ixvitro.weStar.bean

/**
 * The img and logo fields are typed Any?, so they accept any value or null.
 */
data class UnicomGrade(
    val addtime: String,
    val bgImg: String,
    val grade: Int,
    val id: Long,
    val img: Any?,
    val integral: Long,
    val introduce: String,
    val logo: Any?,
    val name: String,
    val pid: Long,
    val prescription: Int,
    val prescriptionType: Int,
    val roleType: Int,
    val status: Int,
    val tone: String
)
