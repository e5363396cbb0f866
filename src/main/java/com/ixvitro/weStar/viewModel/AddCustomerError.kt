/*
 * Toasts a fixed Chinese prefix joined directly to the exception's errorMsg, with no separator.
 */
package com.ixvitro.weStar.viewModel

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

fun  addCustomerError(it: AppException){
    ToastUtils.showShort("添加好友失败" + it.errorMsg)
}
