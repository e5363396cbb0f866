/*
 * Toasts a fixed message and never reads the exception's own errorMsg.
 */
package com.ixvitro.weStar.viewModel

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

fun addGoodError(it: AppException) {
    ToastUtils.showShort("添加商品失败")
}
