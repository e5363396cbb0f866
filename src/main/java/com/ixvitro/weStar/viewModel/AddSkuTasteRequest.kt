/*
 * Posts the GoodsSpec list through apiService.addGroupSpaces, the same call addSkuGroupRequest
 * makes.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.bean.GoodsSpec
import com.ixvitro.weStar.http.apiService

suspend fun addSkuTasteRequest(specTaste: ArrayList<GoodsSpec>) = apiService.addGroupSpaces(specTaste)
