/*
 * Holds one Goods value and passes it to apiService.addGood each time the suspend invoke runs.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.bean.Goods
import com.ixvitro.weStar.http.apiService

class EditGoodRequest(private val goodPublish: Goods) {
    suspend operator fun invoke() = apiService.addGood(goodPublish)
}
