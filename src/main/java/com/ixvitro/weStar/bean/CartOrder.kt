/*
 * Carries one order's amounts, payment details and timestamps as read-only properties.
 */
package com.ixvitro.weStar.bean

import java.io.Serializable

/**
 * Java serialization of this object fails if any Any? property holds a value that is not
 * Serializable.
 */
data class CartOrder(
    val cid: Long,
    val coupon: String,
    val createTime: String,
    val discount: Int,
    val fee: Int,
    val id: String,
    val oid: Long,
    val pay: Double,
    val payTime: Any?,
    val payType: Int,
    val price: Double,
    val remark: Any?,
    val sn: String,
    val tradeNo: Any?,
    val updateTime: Any?
): Serializable
