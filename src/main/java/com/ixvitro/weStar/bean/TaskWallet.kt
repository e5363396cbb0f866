/*
 * Holds three Double amounts: balance, acIncome and acExpend.
 */
package com.ixvitro.weStar.bean

data class TaskWallet(
    val acExpend: Double,
    val acIncome: Double,
    val balance: Double,
)
