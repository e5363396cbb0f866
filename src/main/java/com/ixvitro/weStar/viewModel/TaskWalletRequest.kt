/*
 * Calls apiService.taskWallet with no arguments and returns its result typed as Any.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

val taskWalletRequest: suspend () -> Any = {
    apiService.taskWallet()
}
