package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.parameters.AddCartPost
import com.ixvitro.weStar.http.apiService

/**
 * 加入购物车
 */
suspend fun addToCartRequest(cartList: ArrayList<AddCartPost>) = apiService.addCart(cartList)
