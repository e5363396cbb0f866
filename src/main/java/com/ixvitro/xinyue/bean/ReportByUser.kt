/*
 * Immutable data holder for one report, with per-report counts and money amounts next to matching
 * total fields.
 */
package com.ixvitro.xinyue.bean

/**
 * Fields typed Any? accept any value or null, while the Int and Double fields are non-null
 * numbers.
 */
data class ReportByUser(
    val cid: Any?,
    val costMoney: Double,
    val createTime: Any?,
    val failNum: Int,
    val id: Any?,
    val reportDate: Any?,
    val returnMoney: Double,
    val spotCheckList: Any?,
    val status: Any?,
    val takeNum: Int,
    val taskId: Any?,
    val totalCompleteNum: Any?,
    val totalCostMoney: Double,
    val totalFailNum: Int,
    val totalReturnMoney: Double,
    val totalTakeNum: Int,
    val totalTransformNum: Int,
    val transformNum: Int,
    val type: Any?
)
