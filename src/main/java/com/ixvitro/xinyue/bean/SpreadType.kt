/*
 * Immutable record of one option's id, name and integer type, with Double prices and commission.
 */
package com.ixvitro.xinyue.bean

data class SpreadType(
    val directSurcharge: Double,
    val id: Long,
    val name: String,
    val servicePrice: Double,
    val type: Int,
    val unitCommission: Double,
    val unitPrice: Double
)
