/*
 * Success handler that posts the received list to eventViewModel.commitSuccess.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.eventViewModel

val GroupOrderConfirmSuccess: (ArrayList<Any>) -> Unit = {
    eventViewModel.commitSuccess.postValue(it)
}
