/*
 * Suspends while calling the shared API service's store-info method and returns its result
 * unchanged.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

suspend fun storeInfoRequest() = apiService.storeInfo()
