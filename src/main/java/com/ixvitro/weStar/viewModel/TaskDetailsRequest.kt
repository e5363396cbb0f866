/*
 * Suspends on apiService.taskDetails, forwarding the task id and type strings unchanged.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

suspend fun getTaskDetailsBlock(taskId: String, type: String) = apiService.taskDetails(taskId, type)
