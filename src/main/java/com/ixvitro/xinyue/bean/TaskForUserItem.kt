/*
 * Holds one task record as an immutable value whose fields are all fixed at construction, with no
 * behaviour of its own beyond what a data class and Serializable supply.
 */
package com.ixvitro.xinyue.bean

import java.io.Serializable

/**
 * Being a data class, equals, hashCode, toString and copy use every constructor field. Java
 * serialization of an instance works only if each Any? field holds null or a serializable object;
 * otherwise writing it throws NotSerializableException.
 */
data class TaskForUserItem(
    val auditRemark: Any?,
    val auditStatus: Int,
    val auditTime: String,
    val cid: Long,
    val completeNum: Int,
    val costMoney: Double,
    val createTime: String,
    val directAge: String,
    val directArea: Any?,
    val directCity: Any?,
    val directProvince: Any?,
    val directRange: Int,
    val directRangeName: String,
    val directSex: Int,
    val directSurcharge: Double,
    val directTag: String,
    val directType: Int,
    val discountPrice: Double,
    val expireTime: String,
    val finishTime: Any?,
    val id: Long,
    val img: Any?,
    val limitTime: Double,
    val link: Any?,
    val materialImgs: String,
    val cosPaths: String,
    val mealId: Int,
    val payStatus: Int,
    val payTime: String,
    val pid: Long,
    val releaseDay: Int,
    val releaseNum: Int,
    val requireImgs: String,
    val requirement: Any?,
    val servicePrice: Double,
    val status: Int,
    val takeNum: Int,
    val singleNum: Int,
    val target: Int,
    val taskAddress: Any?,
    val textContent: String,
    val textContent2: String,
    val title: Any?,
    val totalPrice: Double,
    val transformNum: Int,
    val type: Int,
    val unitCommission: Double,
    val unitPrice: Double,
    val updateTime: String
): Serializable
