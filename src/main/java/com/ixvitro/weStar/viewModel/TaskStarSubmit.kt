package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.bean.TaskStarSubmitPost
import com.ixvitro.weStar.http.apiService

/**
 * Forwards the submit body as given. Response data is untyped and nullable.
 */
suspend fun taskStarSubmit(post: TaskStarSubmitPost): BaseResponse<Any?> {
    return apiService.taskStarSubmit(post)
}
