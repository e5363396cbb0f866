/*
 * Suspending wrapper that passes the code string straight to apiService.bindZfb and returns its
 * result.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

suspend fun bindZfbRequest(code: String) = apiService.bindZfb(code)
