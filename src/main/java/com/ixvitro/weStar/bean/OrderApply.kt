/*
 * Describes one order entry with its id, order number, cart items, money, freight and integer
 * status; every other field accepts any value, including null, and the class is Serializable.
 */
package com.ixvitro.weStar.bean

import java.io.Serializable

data class OrderApply(
    val afterSaleCode: Any?,
    val cartList: ArrayList<Cart>,
    val cid: Any?,
    val contactUrl: Any?,
    val createTime: Any?,
    val did: Any?,
    val id: String,
    val orderNo: String,
    val payStatus: Any?,
    val payTime: Any?,
    val payType: Any?,
    val pid: Any?,
    val profit: Any?,
    val money: Double,
    val freight: Double,
    val status: Int,
    val tradeNo: Any?,
    val updateTime: Any?
):Serializable
