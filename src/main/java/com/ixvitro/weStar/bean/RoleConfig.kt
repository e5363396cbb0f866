/*
 * Immutable value type holding one grade's award, commission, rebate and meal id, with string
 * timestamps.
 */
package com.ixvitro.weStar.bean

data class RoleConfig(
    val award: Double,
    val commission: Int,
    val operationCallFeeRebate: Double,
    val createTime: String,
    val grade: Int,
    val id: Int,
    val mealId: String,
    val updateTime: String
)
