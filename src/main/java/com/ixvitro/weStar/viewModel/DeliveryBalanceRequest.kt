package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

/**
 * 获取配送费结算
 */
suspend fun deliveryBalanceRequest(storeId: Long?) = apiService.deliveryBalance(storeId)
