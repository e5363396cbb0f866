/*
 * Error handler with an empty body, so failures are ignored and nothing is shown to the user.
 */
package com.ixvitro.weStar.viewModel

import me.hgj.jetpackmvvm.network.AppException

val TaskTypeError: (AppException) -> Unit = {
}
