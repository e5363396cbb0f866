/*
 * Holds one task report's figures, texts and spot-check list with no logic of its own; Kotlin
 * generates equals, hashCode, toString and copy from every property.
 */
package com.ixvitro.xinyue.bean

import java.util.ArrayList

/**
 * spotCheckList is a mutable ArrayList, so copy() shares the same list. Editing it changes
 * equality for both objects. reportDate is Any?, so it may be null or of any type.
 */
data class ReportByTask(
    val cid: Long,
    val cosPaths: String,
    val costMoney: Double,
    val createTime: String,
    val discountPrice: Double,
    val failNum: Int,
    val id: Long,
    val link: String,
    val materialImgs: String,
    val releaseDay: Int,
    val releaseNum: Int,
    val reportDate: Any?,
    val requireImgs: String,
    val requirement: String,
    val returnMoney: Double,
    val singleNum: Int,
    val spotCheckList: ArrayList<SpotCheck>,
    val status: Int,
    val takeNum: Int,
    val target: Int,
    val taskId: Long,
    val textContent: String,
    val textContent2: String,
    val title: String,
    val totalCompleteNum: Int,
    val totalCostMoney: Double,
    val totalFailNum: Int,
    val totalReturnMoney: Double,
    val totalTakeNum: Int,
    val totalTransformNum: Int,
    val transformNum: Int,
    val type: Int
)
