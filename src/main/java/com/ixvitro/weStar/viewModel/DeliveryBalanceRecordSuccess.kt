/*
 * Object whose invoke operator takes the delivery record list, so it is called like a function.
 */
package com.ixvitro.weStar.viewModel

object DeliveryBalanceRecordSuccess {
    operator fun invoke(it: ArrayList<Any>) {
    }
}
