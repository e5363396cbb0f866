/*
 * Suspending wrapper that calls apiService.groupOrderCount with no parameters and returns its
 * result.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

suspend fun groupOrderCountRequest() = apiService.groupOrderCount()
