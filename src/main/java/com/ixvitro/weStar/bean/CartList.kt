/*
 * Groups a status code and a count with a list of cart entries.
 */
package com.ixvitro.weStar.bean

import java.util.ArrayList

data class CartList(
    val code: Int,
    val count: Int,
    val data: ArrayList<CartData>
)
