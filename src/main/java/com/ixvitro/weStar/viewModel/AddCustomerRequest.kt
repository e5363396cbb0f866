/*
 * Passes the Long argument unchanged to apiService.storeCustomer and returns its result.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

suspend fun addCustomerRequest(it: Long) = apiService.storeCustomer(it)
