package com.ixvitro.weStar.viewModel

import com.ixvitro.xinyue.http.apiService

/**
 * 合同操作
 */
suspend fun contractOperateRequest() = apiService.contractOperate()
