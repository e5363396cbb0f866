/*
 * Keeps a goods id and passes it to apiService.goodInfo on each suspend invoke.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

class GoodInfoRequest(private val id: Long) {
    suspend operator fun invoke() = apiService.goodInfo(id)
}
