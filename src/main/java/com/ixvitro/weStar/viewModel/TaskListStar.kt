/*
 * Suspending wrapper that passes postTaskStar straight to apiService.taskListStar; the return type
 * follows that call.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService
import com.ixvitro.weStar.parameters.PostTaskStar

suspend fun taskListStarBlock(postTaskStar: PostTaskStar) =
    apiService.taskListStar(postTaskStar)
