/*
 * Suspending wrapper that takes no arguments and returns apiService.taskType's result directly.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

suspend fun taskTypeBlock() =
    apiService.taskType()
