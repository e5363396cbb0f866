/*
 * Keeps an id and a type and passes both to apiService.goodType on each suspend invoke.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

class GoodTypeRequest(private val id: Int,private val type:Int) {
    suspend operator fun invoke() = apiService.goodType(id,type)
}
