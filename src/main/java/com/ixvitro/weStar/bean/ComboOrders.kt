/*
 * Holds one order record as an immutable data class with contact, payment, postage and item
 * details. Equality, hashing and copy are built from all twenty-six constructor fields together.
 */
package com.ixvitro.weStar.bean

import java.util.Date

/**
 * Fields typed Any? accept any type or null and give callers no checked type. Of the typed fields,
 * only payType and phone may be null.
 */
data class ComboOrders(
        val addtime: Date,
        val auth: Any?,
        val cid: Any?,
        val contactNum: String,
        val cooperation: Any?,
        val explain: Any?,
        val freightFee: Double,
        val id: String,
        val inviteCode: Any?,
        val itemType: String,
        val itemid: String,
        val money: Double,
        val name: String,
        val orderNo: String,
        val payTime: Any?,
        val payType: Int?,
        val phone: String?,
        val pid: Any?,
        val postAddr: String,
        val postCityCode: String,
        val postDistrictCode: String,
        val postProvinceCode: String,
        val realName: String,
        val realNo: String,
        val tradeNo: Any?,
        val username: Any?
)
