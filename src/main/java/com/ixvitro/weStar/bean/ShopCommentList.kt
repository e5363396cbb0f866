/*
 * Groups a list of ShopComment entries with a single Sum.
 */
package com.ixvitro.weStar.bean

data class ShopCommentList(
    val list: ArrayList<ShopComment>,
    val sum: Sum
)
