/*
 * Immutable value holder for one record; equality, hashing and copy() are generated from all
 * fifteen constructor properties.
 */
package com.ixvitro.weStar.bean

data class ServiceThird(
    val createTime: Long,
    val grade: Int,
    val id: Int,
    val imgRatio: String,
    val isDel: Int,
    val recommend: Int,
    val recommendId: Int,
    val recommendType: Int,
    val cover: String,
    val sort: Int,
    val status: Int,
    val superior: Int,
    val superiorStr: String,
    val title: String,
    val updateTime: Long
)
