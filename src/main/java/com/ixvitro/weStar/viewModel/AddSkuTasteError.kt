/*
 * Toasts the AppException's errorMsg, the same way as the other error handlers here.
 */
package com.ixvitro.weStar.viewModel

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

fun addSkuTasteError(it: AppException) {
    ToastUtils.showShort(it.errorMsg)
}
