/*
 * Immutable data record for one Material, carrying pid and sort alongside title, type and url.
 */
package com.ixvitro.weStar.bean

data class Material(
    val createTime: String,
    val id: Int,
    val pid: Long,
    val sort: Int,
    val title: String,
    val type: Int,
    val url: String
)
