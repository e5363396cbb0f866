/*
 * Suspends on apiService.questionnaire, taking no arguments and returning its result as is.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

suspend fun getQuestionnaireBlock() = apiService.questionnaire()
