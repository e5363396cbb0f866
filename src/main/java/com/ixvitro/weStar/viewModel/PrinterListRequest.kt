/*
 * Suspends while calling the shared API service's printer-list method and returns its result
 * unchanged.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

suspend fun printerListRequest() = apiService.printerList()
