/*
 * Offers two equivalent handlers that each toast an AppException's error message.
 */
package com.ixvitro.weStar.viewModel

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

val myWalletErrorHandler: (AppException) -> Unit = { e ->
    ToastUtils.showShort(e.errorMsg)
}

/**
 * Same behaviour as the lambda, as a singleton usable wherever this function type is expected.
 */
object MyWalletErrorHandler : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        ToastUtils.showShort(it.errorMsg)
    }

}
