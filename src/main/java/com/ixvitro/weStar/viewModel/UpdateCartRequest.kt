/*
 * Calls apiService.updateCart for the given id, always passing 0 as the second argument.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

val updateCartRequest:suspend  (Long) -> Any= { id: Long ->
    apiService.updateCart(id, 0)
}
