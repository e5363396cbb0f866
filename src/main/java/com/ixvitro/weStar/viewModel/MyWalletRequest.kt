/*
 * Loads the wallet through apiService, as a lambda and as an invokable class.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

val myWalletRequest: suspend () -> Any = {
    apiService.wallet()
}

class MyWalletRequest {

    /**
     * Unlike the lambda, keeps the inferred return type of apiService.wallet() instead of Any.
     */
    suspend operator fun invoke() = apiService.wallet()

}
