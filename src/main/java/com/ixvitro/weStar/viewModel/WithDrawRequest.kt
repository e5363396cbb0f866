/*
 * Wraps one WithDrawPost and submits it through apiService.widthDraw when the suspending request
 * is called.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService
import com.ixvitro.weStar.parameters.WithDrawPost

class WithDrawRequest(private val withDrawPost: WithDrawPost) {
    suspend fun request() = apiService.widthDraw(withDrawPost)
}
