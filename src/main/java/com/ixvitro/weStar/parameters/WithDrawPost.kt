/*
 * Holds the fields of one withdrawal transfer; bizScene, productCode and remark have defaults, and
 * the amount is a String.
 */
package com.ixvitro.weStar.parameters

data class WithDrawPost(
    val bizScene: String = "DIRECT_TRANSFER",
    val channel: Int,
    val orderTitle: String,
    val payeeInfoDTO: PayeeInfoDTO,
    val productCode: String = "TRANS_ACCOUNT_NO_PWD",
    val remark: String = "",
    val transAmount: String,
    val walletType: Int
)
