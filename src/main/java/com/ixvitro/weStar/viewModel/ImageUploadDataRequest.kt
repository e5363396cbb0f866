/*
 * Suspends on apiService.uploadImgData, taking no arguments and returning its result as is.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

suspend fun getImageUploadDataBlock() = apiService.uploadImgData()
