/*
 * Serializable record of Double wallet amounts: current and total rebates, commission and task
 * money, plus the withdrawable balance.
 */
package com.ixvitro.weStar.bean

import java.io.Serializable

data class Wallet(
    val callFeeRebate: Double,
    val commission: Double,
    val taskMoney: Double,
    val totalCallFeeRebate: Double,
    val totalCommission: Double,
    val totalTaskMoney: Double,
    val spreadMoney: Double,
    val rebateMoney: Double ,
    val totalTurnover: Double,
    val withdrawAbleBalance: Double
): Serializable
