/*
 * Immutable task package record holding a count, release days, an integer type, and Double prices
 * and commission.
 */
package com.ixvitro.xinyue.bean

data class TaskCombo(
    val directSurcharge: Double,
    val id: Int,
    val num: Int,
    val releaseDay: Int,
    val servicePrice: Double,
    val totalPrice: Double,
    val type: Int,
    val unitCommission: Double
)
