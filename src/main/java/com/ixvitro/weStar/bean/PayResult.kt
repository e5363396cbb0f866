/*
 * Pairs a payment's success flag with its result text and its amount as a Double.
 */
package com.ixvitro.weStar.bean

data class PayResult(
    val isSuccess: Boolean, val result:
    String, val money: Double
)
