/*
 * Suspending wrapper that takes no arguments and returns apiService.unicomGrade's result
 * unchanged.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

suspend fun unicomGradeBlock() =
    apiService.unicomGrade()
