/*
 * Sends the given PostId to apiService.defaultAddress and returns its result typed as Any.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService
import com.ixvitro.weStar.parameters.PostId

val setDefaultAddressRequest: suspend (PostId) -> Any = { postId: PostId ->
    apiService.defaultAddress(postId)
}
