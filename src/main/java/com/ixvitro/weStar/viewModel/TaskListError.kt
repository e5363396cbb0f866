/*
 * Shows the given AppException's errorMsg text as a short toast message.
 */
package com.ixvitro.weStar.viewModel

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

val TaskListError = { it: AppException ->
    ToastUtils.showShort(it.errorMsg)
}
