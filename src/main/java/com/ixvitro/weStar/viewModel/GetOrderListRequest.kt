/*
 * Forwards the page size, page number and status filter unchanged, in that order, to
 * apiService.orderList.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

suspend fun getOrderListRequest(limit: Int, page: Int, status: Int) = apiService.orderList(limit, page, status)
