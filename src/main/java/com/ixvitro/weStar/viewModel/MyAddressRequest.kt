/*
 * Fetches one page of the address list, passing page and limit through unchanged.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

val myAddressRequest: suspend (Int, Int) -> Any = { page: Int, limit: Int ->
    apiService.myAddressList(page, limit)
}
