/*
 * Callable suspend object that passes its nullable bid, null included, to apiService.lableList.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

class LableListRequest(
    private val bid: Long?
) : suspend () -> Any? {
    override suspend fun invoke() = apiService.lableList(bid)
}
