/*
 * Pairs a month String with an Int type; neither value is checked here.
 */
package com.ixvitro.weStar.parameters

data class WalletListPost(
    val month: String,
    val type: Int
)
