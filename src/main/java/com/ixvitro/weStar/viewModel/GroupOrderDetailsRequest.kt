/*
 * Callable suspend object whose invoke sends the stored id to apiService.groupOrderDetails.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

class GroupOrderDetailsRequest(
    private val id: Long
) : suspend () -> Any? {
    override suspend fun invoke() = apiService.groupOrderDetails(id)
}
