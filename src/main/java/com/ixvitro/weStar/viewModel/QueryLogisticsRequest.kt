/*
 * Queries logistics by wrapping the order number and sku into one PostLogistic body.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService
import com.ixvitro.weStar.parameters.PostLogistic

/**
 * Both parameters are Strings, so callers must pass the order number before the sku.
 */
val queryLogisticsRequest: suspend (String, String) -> Any = { orderSn: String, sku: String ->
    apiService.logistic(PostLogistic(orderSn, sku))
}
