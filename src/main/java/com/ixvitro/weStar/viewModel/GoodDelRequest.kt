/*
 * Keeps a goods id and passes it to apiService.goodDel on each suspend invoke.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

class GoodDelRequest(private val id: Long) {
    suspend operator fun invoke() = apiService.goodDel(id)
}
