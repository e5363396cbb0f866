package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

/**
 * Both ids are strings here. The response data is untyped and may be null.
 */
suspend fun taskReceive(taskId: String, taskType: String): BaseResponse<Any?> {
    return apiService.taskReceive(taskId, taskType)
}
