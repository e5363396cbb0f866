/*
 * Suspending wrapper that forwards applyId to apiService.spreadApplyDetails and returns its result
 * unchanged.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

suspend fun spreadReleaseDetailsBlock(applyId: Long) =
    apiService.spreadApplyDetails(applyId)
