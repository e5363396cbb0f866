/*
 * Success handler that accepts the result list and takes no action on it.
 */
package com.ixvitro.weStar.viewModel

val OrderServiceSuccess: (ArrayList<Any>) -> Unit = {

}
