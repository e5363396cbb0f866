/*
 * Immutable navigation entry; equals, hashCode, toString and copy come from all twenty-two
 * constructor properties.
 */
package com.ixvitro.weStar.bean

/**
 * Any? fields take any type or null, so callers must cast before use.
 */
data class Navigation(
    val bgColour: Any?,
    val bgImg: Any?,
    val cover: Any?,
    val createTime: String,
    val describe: String?,
    val grade: Int,
    val id: Int,
    val imgRatio: String,
    val isDel: Int,
    val logo: Any?,
    val pid: Any?,
    val recommend: Int,
    val recommendId: String,
    val recommendImg: Any?,
    val recommendType: String,
    val sid: Any?,
    val sort: Int,
    val status: Int,
    val superior: Int,
    val superiorStr: String,
    val title: String,
    val updateTime: String
)
