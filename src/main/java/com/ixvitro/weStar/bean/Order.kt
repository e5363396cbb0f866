/*
 * Groups a status code, a count and a list of order entries.
 */
package com.ixvitro.weStar.bean

data class Order(
    val code: Int,
    val count: Int,
    val data: ArrayList<OrderApply>
)
