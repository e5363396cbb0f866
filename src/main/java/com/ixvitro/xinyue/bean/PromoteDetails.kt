/*
 * Holds one promotion record as a flat set of read-only values with no logic of its own. Fields
 * typed Any? may hold null or a value of any type, while the rest must be non-null.
 */
package com.ixvitro.xinyue.bean

/**
 * Generated equals and hashCode use all thirty-nine constructor properties, so two instances that
 * differ only in textContent2 are unequal, and copy can change just the named fields.
 */
data class PromoteDetails(
    val applyExpire: Any?,
    val applyId: Any?,
    val applyStatus: Int,
    val auditTime: String,
    val cid: Long,
    val completeNum: Int,
    val cosPaths: String,
    val costMoney: Double,
    val createTime: String,
    val directAge: String,
    val directRange: Int,
    val directRangeName: Any?,
    val directSex: Int,
    val directTag: Any?,
    val directType: Int,
    val discountPrice: Double,
    val expireTime: Any?,
    val finishTime: Any?,
    val id: Long,
    val limitTime: Any?,
    val link: Any?,
    val materialImgs: String,
    val mealId: Int,
    val payTime: String,
    val pid: Long,
    val releaseDay: Int,
    val releaseNum: Int,
    val requireImgs: String,
    val requirement: Any?,
    val status: Int,
    val takeNum: Int,
    val target: Int,
    val taskAddress: Any?,
    val textContent: String,
    val textContent2: String,
    val title: String,
    val type: Int,
    val unitCommission: Double,
    val unitPrice: Double
)
