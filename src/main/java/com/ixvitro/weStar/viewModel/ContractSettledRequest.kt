/*
 * Suspends on apiService.contractSettled() with no arguments and returns its result.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.xinyue.http.apiService

suspend fun contractSettledRequest() = apiService.contractSettled()
