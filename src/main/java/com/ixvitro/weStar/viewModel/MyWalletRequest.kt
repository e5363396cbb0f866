package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

/**
 * Takes no arguments; the result is typed Any, so callers must cast.
 */
val myWalletRequest: suspend () -> Any = {
    apiService.wallet()
}
