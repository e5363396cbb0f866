/*
 * Holds one store order as a record of contact details, postal address codes, money amounts, its
 * item list and status codes; being Serializable, instances can be written with Java
 * serialization.
 */
package com.ixvitro.weStar.bean

import java.io.Serializable
import java.util.Date

/**
 * Only state is a var, so it alone can change after construction; equals and copy() cover every
 * constructor field, and each Any? field accepts any value or null.
 */
data class StoreOrder(
    val actual: Double,
    val bid: Long,
    val cid: Long,
    val contactNum: String,
    val contacts: String,
    val coupons: Any?,
    val createTime: Date,
    val did: Int,
    val runs: Double,
    val fee: Double,
    val discount: Double,
    val pack: Double,
    val first: Double,
    val member: Double,
    val feeSn: Any?,
    val id: Long,
    val lat: Any?,
    val list: ArrayList<OrderItem>,
    val lng: Any?,
    val name: String,
    val phone: String,
    val num: Int,
    val pid: Long,
    val postAddr: String,
    val postCityCode: String,
    val postDistrictCode: String,
    val postProvinceCode: String,
    val postStreetCode: String,
    val price: Double,
    val sn: String,
    val sort: Any?,
    val status: Int,
    var state: Int,
    val updateTime: Any?
) : Serializable
