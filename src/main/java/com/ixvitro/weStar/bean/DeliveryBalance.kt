/*
 * Holds balance and frozen balance as Doubles, plus integer status and type codes.
 */
package com.ixvitro.weStar.bean

data class DeliveryBalance(
        val accountStatus: Int,
        val balance: Double,
        val freezeBalance: Double,
        val type: Int
)
