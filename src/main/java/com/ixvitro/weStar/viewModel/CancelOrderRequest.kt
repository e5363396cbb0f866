package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

/**
 * 作废订单
 */
suspend fun cancelOrderRequest(id: Long) = apiService.cancelOrder(id)
