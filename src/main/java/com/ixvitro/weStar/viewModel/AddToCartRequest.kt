package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

/**
 * 加入购物车
 */
suspend fun addToCartRequest(cartList: ArrayList<Any>) = apiService.addCart(cartList)
