/*
 * Shows the exception's error message in a short toast and does nothing else, so it returns no
 * value.
 */
package com.ixvitro.weStar.viewModel

import com.blankj.utilcode.util.ToastUtils

import me.hgj.jetpackmvvm.network.AppException

fun storeEditError(e: AppException) {
    ToastUtils.showShort(e.errorMsg)
}
