/*
 * Success callback that ignores its ArrayList result and toasts a fixed message.
 */
package com.ixvitro.weStar.viewModel

import com.blankj.utilcode.util.ToastUtils

val CleanWaitingQueueSuccess = { _: ArrayList<Any> -> ToastUtils.showShort("清除成功")  }
