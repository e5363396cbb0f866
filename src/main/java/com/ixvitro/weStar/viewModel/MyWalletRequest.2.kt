package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

/**
 * Holds no state, so each invoke simply calls wallet once more.
 */
class MyWalletRequest {

    suspend operator fun invoke() = apiService.wallet()

}
