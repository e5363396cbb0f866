/*
 * Success handler that accepts a result of any type and discards it, since its body is empty.
 */
package com.ixvitro.weStar.viewModel

val TaskTypeSuccess: (Any) -> Unit = {
}
