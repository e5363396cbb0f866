/*
 * Immutable order record holding prices, quantity and several ids; it is Java Serializable, so it
 * can be written through object streams.
 */
package com.ixvitro.xinyue.bean

import java.io.Serializable

/**
 * Fields typed Any? accept null or a value of any type.
 */
data class TaskOrder(
    val balance: Double,
    val cid: Long,
    val couponId: Any?,
    val createTime: String,
    val discountPrice: Double,
    val explain: String,
    val id: Long,
    val money: Double,
    val name: Any?,
    val num: Int,
    val orderNo: String,
    val payStatus: Any?,
    val payTime: Any?,
    val pid: Long,
    val taskId: Long,
    val totalPrice: Double,
    val tradeNo: Any?,
    val type: Int,
    val unitPrice: Double
):Serializable{
}
