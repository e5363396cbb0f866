/*
 * Callable suspend object whose invoke passes limit, page, type and the nullable status unchanged
 * to apiService.groupOrderList.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

class GroupOrderListRequest(
    private val limit: Int,
    private val page: Int,
    private val type: Int,
    private val status: Int?
) : suspend () -> Any? {
    override suspend fun invoke() = apiService.groupOrderList(limit, page, type, status)
}
