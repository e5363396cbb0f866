/*
 * Holds one order record as read-only properties, and implementing Serializable lets a whole
 * instance be written and restored through Java serialization.
 */
package com.ixvitro.weStar.bean

import java.io.Serializable
import java.util.Date

/**
 * Eight properties are typed Any?, so they accept null or any type, and serializing succeeds only
 * if what they hold is itself Serializable.
 */
data class UnicomOrderInfo(
    val addtime: Date,
    val auth: String,
    val cid: Any?,
    val cooperation: Any?,
    val explain: Any?,
    val freightFee: String,
    val id: String,
    val inviteCode: Any?,
    val itemType: String,
    val itemid: String,
    val money: Double,
    val name: String,
    val phone: String,
    val contactNum: String,
    val orderNo: String,
    val payTime: Any?,
    val payType: Int,
    val pid: Any?,
    val postAddr: String,
    val postCityCode: String,
    val postDistrictCode: String,
    val postProvinceCode: String,
    val realName: String,
    val realNo: String,
    val tradeNo: Any?,
    val username: Any?
) : Serializable
