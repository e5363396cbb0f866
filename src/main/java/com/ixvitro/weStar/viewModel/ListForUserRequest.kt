/*
 * Wraps a suspending listForUser call on apiService, passing the stored limit, page and type
 * unchanged.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

class ListForUserRequest(
    private val limit: Int,
    private val page: Int,
    private val type: Int
) {

    suspend operator fun invoke() = apiService.listForUser(limit, page, type)

}
