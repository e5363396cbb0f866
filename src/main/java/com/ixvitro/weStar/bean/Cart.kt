/*
 * Holds one cart entry as a read-only value with ids kept as strings; the data class derives
 * equality and copies from every field.
 */
package com.ixvitro.weStar.bean

import java.util.Date

data class Cart(
    val cid: String,
    val createTime: Date,
    val eid: Long,
    val freight: Any?,
    val gid: String,
    val icon: String,
    val id: Long,
    val name: String,
    val num: Int,
    val oid: String,
    val pid: String,
    val price: Double,
    val prices: Double,
    val sid: String,
    val specs: String,
    val status: Int,
    val updateTime: Date
)
