/*
 * Captures month, type, page and size, then passes them in that order to apiService.walletList
 * when request is called.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

class WalletListRequest(private val month: String, private val type: Int, private val page: Int, private val size: Int) {
    suspend fun request() = apiService.walletList(month, type, page, size)

}
