/*
 * Forwards the Int buying argument to apiService.oneGood and returns its result.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

suspend fun addGoodRequest(buying: Int)=apiService.oneGood(buying)
