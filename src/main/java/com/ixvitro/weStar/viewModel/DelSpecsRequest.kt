package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

/**
 * 删除规格
 */
suspend fun delSpecsRequest(id: Long) = apiService.delSpecs(id)
