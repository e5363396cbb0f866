/*
 * Immutable payment request: channel, optional goods id and name, amount and type.
 */
package com.ixvitro.xinyue.parameters

data class PayInfoPost(
    val channel: Int,
    val goodsId: String? = null,
    val goodsMoney: Double,
    val goodsName: String? = null,
    val type: Int,
    val passBackParams: Int
)
