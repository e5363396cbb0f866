/*
 * Names a payee; identityType defaults to ALIPAY_USER_ID and name to empty.
 */
package com.ixvitro.weStar.parameters

data class PayeeInfoDTO(
    val identity: String,
    val identityType: String="ALIPAY_USER_ID",
    val name: String=""
)
