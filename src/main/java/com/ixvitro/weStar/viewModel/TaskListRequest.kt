/*
 * Suspends on apiService.taskList, forwarding page and size in that order.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

suspend fun getTaskListBlock(page: Int, size: Int) = apiService.taskList(page, size)
