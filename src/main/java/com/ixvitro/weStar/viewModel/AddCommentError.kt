/*
 * Shows the AppException's errorMsg as a short toast and does nothing else with it.
 */
package com.ixvitro.weStar.viewModel

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

fun addCommentError(it: AppException) {
    ToastUtils.showShort(it.errorMsg)
}
