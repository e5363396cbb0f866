package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

/**
 * 清除待打印列表
 */
suspend fun cleanWaitingQueueRequest(printerId: Long) = apiService.cleanWaitingQueue(printerId)
