/*
 * Submits one FeatureLabel through apiService.addLabel from a coroutine and returns its result.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.bean.FeatureLabel
import com.ixvitro.weStar.http.apiService

suspend fun addLabelRequest(run:FeatureLabel) = apiService.addLabel(run)
