/*
 * Takes the paging and filter values when it is built and passes them in a fixed order to
 * apiService.goodList on each suspend invoke. Nullable filters are passed on as null.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

class GoodListRequest(
    private val limit: Int,
    private val page: Int,
    private val bid: Long?,
    private val buying:Int?,
    private val specs: Int?,
    private val status: Int,
    private val type: Int?
) {
    suspend operator fun invoke() = apiService.goodList(limit, page, bid, buying, specs, status, type)
}
