/*
 * Callable suspend object whose invoke sends the stored id to apiService.groupOrderConfirm.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

class GroupOrderConfirmRequest(
    private val id: Long
) : suspend () -> Any? {
    override suspend fun invoke() = apiService.groupOrderConfirm(id)
}
