/*
 * Shows the failure message of an AppException as a short toast.
 */
package com.ixvitro.weStar.viewModel

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

val groupOrderCountErrorHandler: (AppException) -> Unit = { e ->
    ToastUtils.showShort(e.errorMsg)
}
