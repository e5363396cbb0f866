/*
 * Bundles orderNo, preNumber and shortUrl into one immutable value, none of them nullable.
 */
package com.ixvitro.weStar.bean

data class UnicomOrderSuccess(
    val orderNo: String,
    val preNumber: String,
    val shortUrl: String
)
