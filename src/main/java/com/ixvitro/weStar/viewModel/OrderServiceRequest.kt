/*
 * Callable suspend object taking no arguments, whose invoke returns the result of
 * apiService.orderService().
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

class OrderServiceRequest : suspend () -> Any? {
    override suspend fun invoke() = apiService.orderService()
}
