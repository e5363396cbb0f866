/*
 * Holds a multipart body and, when request is called, sends its parts to apiService.uploadImage.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService
import okhttp3.MultipartBody

class UploadFileRequest(private val multipartBody: MultipartBody) {
    suspend fun request() = apiService.uploadImage(multipartBody.parts())
}
