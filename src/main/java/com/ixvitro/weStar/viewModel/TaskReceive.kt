/*
 * Suspending wrapper that forwards taskId and taskType, in that order, to apiService.taskReceive.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

suspend fun taskReceiveBlock(taskId: String, taskType: String) =
    apiService.taskReceive(taskId, taskType)
