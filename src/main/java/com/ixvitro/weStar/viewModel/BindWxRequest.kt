/*
 * Suspending wrapper that forwards a BindPayPost unchanged to apiService.bindWx and returns its
 * result.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService
import com.ixvitro.weStar.parameters.BindPayPost

suspend fun bindWxRequest(bindWxPost: BindPayPost) = apiService.bindWx(bindWxPost)
