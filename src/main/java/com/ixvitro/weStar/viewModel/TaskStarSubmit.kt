/*
 * Suspending wrapper that sends the TaskStarSubmitPost to apiService.taskStarSubmit unchanged.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.bean.TaskStarSubmitPost
import com.ixvitro.weStar.http.apiService

suspend fun taskStarSubmitBlock(post: TaskStarSubmitPost) =
    apiService.taskStarSubmit(post)
