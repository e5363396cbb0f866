/*
 * Posts the GoodsSpec list to apiService.addGroupSpaces, the same call addSkuTasteRequest makes.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.bean.GoodsSpec
import com.ixvitro.weStar.http.apiService

suspend fun addSkuGroupRequest(goodsSpec: ArrayList<GoodsSpec>) = apiService.addGroupSpaces(goodsSpec)
