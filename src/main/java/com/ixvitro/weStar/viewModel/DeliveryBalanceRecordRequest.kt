/*
 * Has no state of its own: each suspend invoke calls apiService.deliveryRecord and returns its
 * result.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

class DeliveryBalanceRecordRequest {
    suspend operator fun invoke() = apiService.deliveryRecord()
}
