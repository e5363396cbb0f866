/*
 * Suspending wrapper that passes an AddAddressPost unchanged to apiService.saveAddress and returns
 * its result.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService
import com.ixvitro.weStar.parameters.AddAddressPost

suspend fun addAddressRequest(addressPost: AddAddressPost) = apiService.saveAddress(addressPost)
