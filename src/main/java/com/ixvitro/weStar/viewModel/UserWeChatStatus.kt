/*
 * Suspending wrapper that takes no arguments and returns apiService.userWechatStatus's result
 * unchanged.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

suspend fun userWeChatStatusBlock() =
    apiService.userWechatStatus()
