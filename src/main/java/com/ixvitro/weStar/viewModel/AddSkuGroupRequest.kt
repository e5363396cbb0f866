package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

/**
 * Sends through addGroupSpaces, the same endpoint addSkuTasteRequest uses.
 */
suspend fun addSkuGroupRequest(goodsSpec: ArrayList<Any>) = apiService.addGroupSpaces(goodsSpec)
