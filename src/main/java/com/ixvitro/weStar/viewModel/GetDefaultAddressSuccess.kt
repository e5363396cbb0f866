/*
 * Function object that receives the Address returned by a successful default-address lookup.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.bean.Address

object GetDefaultAddressSuccess : (Address) -> Unit {
    override fun invoke(it: Address) {
    }
}
