/*
 * Suspends while passing the given StoreInfo unchanged to the service's store-edit call and
 * returns its result.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.bean.StoreInfo
import com.ixvitro.weStar.http.apiService

suspend fun storeEditRequest(storeEditPost: StoreInfo) = apiService.storeEdit(storeEditPost)
