/*
 * Sends the list of Spec items to apiService.addSpaces, suspending until it returns.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.bean.Spec
import com.ixvitro.weStar.http.apiService

suspend fun addSpacesRequest(specListPost: ArrayList<Spec>)=apiService.addSpaces(specListPost)
