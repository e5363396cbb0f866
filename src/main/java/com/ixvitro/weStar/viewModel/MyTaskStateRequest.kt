/*
 * Carries a status string into apiService.myTaskStatus when invoked inside a coroutine.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

class MyTaskStateRequest(private val status: String) {

    suspend operator fun invoke() = apiService.myTaskStatus(status)

}
