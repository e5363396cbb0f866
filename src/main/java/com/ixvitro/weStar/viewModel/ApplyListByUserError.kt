/*
 * Shows the given AppException's errorLog text as a short toast message.
 */
package com.ixvitro.weStar.viewModel

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

val ApplyListByUserError = { it: AppException ->
    ToastUtils.showShort(it.errorLog)
}
