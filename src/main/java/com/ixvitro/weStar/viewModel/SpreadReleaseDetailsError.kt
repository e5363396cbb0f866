package com.ixvitro.weStar.viewModel

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

/**
 * Shows the exception's errorMsg field as a short toast.
 */
val SpreadReleaseDetailsError: (AppException) -> Unit = {
    ToastUtils.showShort(it.errorMsg)
}
