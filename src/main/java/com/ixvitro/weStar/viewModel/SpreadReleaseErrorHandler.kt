/*
 * Error callback with an empty body; it receives the AppException and shows nothing.
 */
package com.ixvitro.weStar.viewModel

import me.hgj.jetpackmvvm.network.AppException

object SpreadReleaseErrorHandler : (AppException) -> Unit {

    override fun invoke(it: AppException) {
    }

}
