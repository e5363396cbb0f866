/*
 * Success callback typed to accept a result of Any type; its body does nothing with it.
 */
package com.ixvitro.weStar.viewModel

object TaskLoginAddressSuccessHandler : (Any) -> Unit {

    override fun invoke(it: Any) {
    }

}
