/*
 * Suspending wrapper that fetches recharge info from apiService.getRechargeInfo with no
 * parameters.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

suspend fun getRechargeInfoRequest() = apiService.getRechargeInfo()
