package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService
import com.ixvitro.weStar.parameters.PostTaskStar

/**
 * Passes the query object through unchanged. The returned list bean may be null.
 */
suspend fun taskListStar(postTaskStar: PostTaskStar):BaseResponse<TaskListStarBean?> {
    return apiService.taskListStar(postTaskStar)
}
