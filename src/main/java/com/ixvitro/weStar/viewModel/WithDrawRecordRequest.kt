/*
 * Stores current and size and forwards both to apiService.withDrawRecord from the suspending
 * request.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

class WithDrawRecordRequest(private val current: Int, private val size: Int) {

    suspend fun request() = apiService.withDrawRecord(current, size)

}
