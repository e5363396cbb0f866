/*
 * Suspending wrapper that passes the TaskSubmitPost to apiService.taskSubmit and returns its
 * result.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.bean.TaskSubmitPost
import com.ixvitro.weStar.http.apiService

suspend fun taskSubmitBlock(post: TaskSubmitPost) =
    apiService.taskSubmit(post)
