/*
 * Suspends while passing the order id object unchanged to the shared API service's order-apply
 * call, and returns that call's result.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService
import com.ixvitro.weStar.parameters.PostOrderId

suspend fun orderApplyRequest(postOrderId: PostOrderId) = apiService.orderApply(postOrderId)
