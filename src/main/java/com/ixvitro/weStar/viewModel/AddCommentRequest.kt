/*
 * Sends the list of ShopComment items to apiService.addComment, suspending until it returns.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.bean.ShopComment
import com.ixvitro.weStar.http.apiService

suspend fun addCommentRequest(saleDetails:ArrayList<ShopComment>)= apiService.addComment(saleDetails)
