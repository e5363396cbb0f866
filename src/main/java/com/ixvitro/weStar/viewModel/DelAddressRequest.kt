/*
 * Wraps the bare address id in a PostId body before calling apiService.delAddress, returning its
 * result.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService
import com.ixvitro.weStar.parameters.PostId

suspend fun delAddressRequest(id: Long) = apiService.delAddress(PostId(id))
