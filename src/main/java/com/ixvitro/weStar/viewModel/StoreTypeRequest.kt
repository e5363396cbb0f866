/*
 * Keeps a limit and a page and passes them to apiService.storeType on each suspend invoke.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

class StoreTypeRequest(private val limit: Int, private val page: Int) {
    suspend operator fun invoke() = apiService.storeType(limit, page)
}
