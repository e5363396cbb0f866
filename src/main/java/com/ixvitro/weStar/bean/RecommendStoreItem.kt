/*
 * A recommendation record whose times are Long and whose recommendId and recommendType are
 * strings, unlike Recommend's String times and numeric fields.
 */
package com.ixvitro.weStar.bean

data class RecommendStoreItem(
    val createTime: Long,
    val grade: Int,
    val id: Int,
    val imgRatio: String,
    val isDel: Int,
    val recommend: Int,
    val recommendId: String,
    val recommendImg: String,
    val recommendType: String,
    val sort: Int,
    val status: Int,
    val superior: Int,
    val superiorStr: String,
    val title: String,
    val updateTime: Long
)
