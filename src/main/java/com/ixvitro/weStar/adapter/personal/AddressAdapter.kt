/*
 * Turns a list of Address objects into shipping-address rows by handing each item to the row's
 * generated data binding, which fills the views.
 */
package com.ixvitro.weStar.adapter.personal

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.Address
import com.ixvitro.weStar.databinding.ItemShipAddressBinding

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class AddressAdapter(list: MutableList<Address>?) :
    BaseQuickAdapter<Address, DataBindViewHolder>(R.layout.item_ship_address, list) {
    override fun convert(holder: DataBindViewHolder, item: Address) {
        val dataBinding = holder.dataBinding as ItemShipAddressBinding
        dataBinding.address = item
        // Applies the bindings now rather than on the next frame, so a reused row is filled before
        // it is drawn.
        dataBinding.executePendingBindings()
    }
}
