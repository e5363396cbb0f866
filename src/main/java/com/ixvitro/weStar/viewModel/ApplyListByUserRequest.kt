/*
 * Suspends on apiService.applyListByUser, forwarding limit, page and status in that order.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

suspend fun applyListByUserBlock(limit: Int, page: Int, status: Int) = apiService.applyListByUser(limit, page, status)
