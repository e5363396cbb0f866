/*
 * A handler with an explicit function type that shows the AppException's errorMsg as a short
 * toast.
 */
package com.ixvitro.weStar.viewModel

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

val QuestionnaireError: (AppException) -> Unit = { it: AppException ->
    ToastUtils.showShort(it.errorMsg)
}
