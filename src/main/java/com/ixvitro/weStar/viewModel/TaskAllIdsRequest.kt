/*
 * Suspends on apiService.taskAllIds, forwarding the integer type argument unchanged.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

suspend fun getTaskAllIdsBlock(type: Int) = apiService.taskAllIds(type)
