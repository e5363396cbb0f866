/*
 * Groups the Int con with four Float fields in one immutable record.
 */
package com.ixvitro.weStar.bean

data class Sum(
    val con: Int,
    val packing: Float,
    val score: Float,
    val service: Float,
    val speed: Float
)
