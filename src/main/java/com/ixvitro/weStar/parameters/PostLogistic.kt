package com.ixvitro.weStar.parameters

/**
 * 物流接口传参
 */
data class PostLogistic(
    val orderSn: String,
    val sku: String
)
