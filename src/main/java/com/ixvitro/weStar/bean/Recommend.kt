/*
 * Immutable recommendation record that Java serialization can write out whole.
 */
package com.ixvitro.weStar.bean

import java.io.Serializable

/**
 * Any? fields accept any value or null and must be cast before use; only describe may be omitted,
 * since it alone has a default.
 */
data class Recommend constructor(
    val bgColour: Any?,
    val bgImg: Any?,
    val cover: Any?,
    val createTime: String,
    val describe: String = "",
    val grade: Int,
    val id: Long,
    val imgRatio: String,
    val isDel: Int,
    val logo: Any?,
    val pid: Any?,
    val recommend: Int,
    val recommendId: Long,
    val recommendImg: String,
    val recommendType: Int,
    val sid: Any?,
    val sort: Int,
    val status: Int,
    val superior: Int,
    val superiorStr: String,
    val title: String,
    val updateTime: String
):Serializable
