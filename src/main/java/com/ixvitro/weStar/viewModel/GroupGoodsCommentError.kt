/*
 * Error handler that shows the exception's errorMsg in a short toast.
 */
package com.ixvitro.weStar.viewModel

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

val GroupGoodsCommentError: (AppException) -> Unit = { ToastUtils.showShort(it.errorMsg) }
