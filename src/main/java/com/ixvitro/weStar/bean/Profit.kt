/*
 * Describes one profit record: amounts are Doubles, the time is text, and the task image and type
 * may be null.
 */
package com.ixvitro.weStar.bean

data class Profit(
    val balance: Double,
    val consumptionMoney: Double,
    val createTime: String,
    val money: Double,
    val taskImg: String?,
    val taskName: String,
    val taskType: String?,
    val title: String
)
