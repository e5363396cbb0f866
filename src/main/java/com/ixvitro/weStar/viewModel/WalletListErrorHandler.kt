/*
 * Shows a failed call's errorMsg as a short toast, passable wherever an (AppException) -> Unit
 * handler fits.
 */
package com.ixvitro.weStar.viewModel

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

object WalletListErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtils.showShort(it.errorMsg)
    }

}
