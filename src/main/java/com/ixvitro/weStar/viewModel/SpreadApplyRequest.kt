/*
 * Invoking it suspends on apiService.spreadApply with the task id given at construction.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

class SpreadApplyRequest(
    private val taskId: Long
) {

    suspend operator fun invoke() = apiService.spreadApply(taskId)

}
