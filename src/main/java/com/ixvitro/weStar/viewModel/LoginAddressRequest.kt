/*
 * Holds one LoginAddressPost and, when invoked from a coroutine, sends it through
 * apiService.loginAddress.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService
import com.ixvitro.weStar.parameters.LoginAddressPost

class LoginAddressRequest(private val loginAddressPost: LoginAddressPost) {

    suspend operator fun invoke() = apiService.loginAddress(loginAddressPost)

}
