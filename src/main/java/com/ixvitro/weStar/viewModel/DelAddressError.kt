/*
 * Function object that receives the AppException when an address deletion fails.
 */
package com.ixvitro.weStar.viewModel

import me.hgj.jetpackmvvm.network.AppException

object DelAddressError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
