package com.ixvitro.weStar.parameters

/**
 * 下单确认传参（含验证码）
 */
data class UnicomOrderConfirmPost(
    val captcha: String,
    val id: String,
    val phone: String
)
