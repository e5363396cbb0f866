/*
 * Immutable record; data class equality compares all eight properties, including createTime.
 */
package com.ixvitro.weStar.bean

import java.util.Date

data class Up(
    val cid: Long,
    val createTime: Date,
    val grade: Int,
    val integral: Int,
    val model: String,
    val pid: Long,
    val userName: String,
    val avatar: String,
)
