/*
 * Shows the failed call's AppException errorMsg in a short toast.
 */
package com.ixvitro.weStar.viewModel

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

val CancelOrderError: (AppException) -> Unit = {
    ToastUtils.showShort(it.errorMsg)
}
