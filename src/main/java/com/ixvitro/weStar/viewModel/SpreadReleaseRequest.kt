/*
 * Invoking it suspends on apiService.spreadRelease with the task id given at construction.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

class SpreadReleaseRequest(
    private val taskId: Long
) {

    suspend operator fun invoke() = apiService.spreadRelease(taskId)

}
