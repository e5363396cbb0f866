/*
 * Shows the AppException's errorMsg as a short toast, and is called like a function through its
 * invoke operator.
 */
package com.ixvitro.weStar.viewModel

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

object DeliveryBalanceRecordError {
    operator fun invoke(it: AppException) {
        ToastUtils.showShort(it.errorMsg)
    }
}
