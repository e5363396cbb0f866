/*
 * Holds one immutable record of twenty-two read-only properties, and the data class generates
 * equals, hashCode, copy and toString over every one of them.
 */
package com.ixvitro.weStar.bean

/**
 * Properties typed Any? accept null or any type, so callers must cast them before typed use; id is
 * a Long here, unlike ServiceSecond.
 */
data class ServerGrade(
    val bgColour: Any?,
    val bgImg: Any?,
    val cover: Any?,
    val createTime: String,
    val describe: String,
    val grade: Int,
    val id: Long,
    val imgRatio: String,
    val isDel: Int,
    val logo: Any?,
    val pid: Any?,
    val recommend: Int,
    val recommendId: Int,
    val recommendImg: Any?,
    val recommendType: Int,
    val sid: Any?,
    val sort: Int,
    val status: Int,
    val superior: Int,
    val superiorStr: String,
    val title: String,
    val updateTime: String
)
