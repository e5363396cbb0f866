/*
 * Accepts an AppException as an error callback; the lambda body is empty.
 */
package com.ixvitro.weStar.viewModel

import me.hgj.jetpackmvvm.network.AppException

val AddSpacesError: (AppException) -> Unit = {

}
