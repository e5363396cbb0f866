/*
 * Invoking it suspends on apiService.taskInfo, which takes no arguments.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

class MyTaskInfoRequest {

    suspend operator fun invoke() = apiService.taskInfo()

}
