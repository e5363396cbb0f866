/*
 * Immutable value type holding one money record's order ids, amount, status and type codes, and
 * string timestamps.
 */
package com.ixvitro.weStar.bean

data class Record(
    val cid: Long,
    val orderTitle: String,
    val createTime: String,
    val failReason: String,
    val auditReason: String,
    val id: Long,
    val money: Double,
    val orderId: String,
    val pid: Long,
    val status: Int,
    val type: Int,
    val updateTime: String
)
