/*
 * Suspending wrapper that fetches the default address from apiService.getDefaultAddress with no
 * parameters.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

suspend fun getDefaultAddressRequest() = apiService.getDefaultAddress()
