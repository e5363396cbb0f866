/*
 * Shows strings as check boxes where only the row at currentPosition is checked.
 */
package com.ixvitro.weStar.adapter.store

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R

class SpaceSelectAdapter(list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_space_select, list) {

    /**
     * Starts at 0, so the first row is checked by default, and each assignment redraws every row:
     * setting 2 checks only the third row.
     */
    var currentPosition: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: String) {
        val tvName: CheckBox = holder.getView(R.id.item_rb)
        tvName.text = item
        tvName.isChecked = currentPosition == holder.adapterPosition
    }

}
