/*
 * Forwards account, account name and amount to apiService.withDrawTask in that order.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

/**
 * The amount stays a String here, so no numeric parsing or checking happens.
 */
val taskWithDrawRequest:suspend (String, String, String) -> Any = {
        account: String, accountName: String, money: String ->
    apiService.withDrawTask(account, accountName, money)
}
