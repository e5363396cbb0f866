/*
 * Holds one immutable record with the same twenty-two property names and types as ServerGrade
 * except id, and data-class equality compares every property.
 */
package com.ixvitro.weStar.bean

/**
 * The Any? properties accept null or any type, and the Int id cannot hold values beyond Int range,
 * unlike ServerGrade's Long id.
 */
data class ServiceSecond(
    val bgColour: Any?,
    val bgImg: Any?,
    val cover: Any?,
    val createTime: String,
    val describe: String,
    val grade: Int,
    val id: Int,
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
