package com.ixvitro.weStar.bean

import java.io.Serializable
import java.util.Date

/** 订单项 */
data class OrderItem(
        val cover: String,
        val createTime: Date,
        val gid: Long,
        val id: Long,
        val name: String,
        val num: Int,
        val oid: Long,
        val pid: Long,
        val price: Double,
        val specs: String,
        val specsName: String,
        val status: Int,
        var state: Int,
        val totalPrice: Double,
        val updateTime: Date
) : Serializable
