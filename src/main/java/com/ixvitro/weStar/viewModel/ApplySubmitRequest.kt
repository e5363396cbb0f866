/*
 * Suspends on apiService.applySubmit with the apply id, evidence image string and content.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

suspend fun applySubmitBlock(applyId: Long, evidenceImgs: String, content: String) =
    apiService.applySubmit(applyId, evidenceImgs, content)
