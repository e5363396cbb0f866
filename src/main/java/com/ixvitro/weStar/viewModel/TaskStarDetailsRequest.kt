/*
 * Suspends on apiService.taskStarDetails, forwarding the task id and type strings unchanged.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

suspend fun getTaskStarDetailsBlock(taskId: String, type: String) =
    apiService.taskStarDetails(taskId, type)
