/*
 * Wraps an Option with an item type, so a multi-type list adapter can pick a layout for each
 * entry.
 */
package com.ixvitro.weStar.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class ProductOptionsMultiple(override val itemType: Int, val option: Option) :
    MultiItemEntity {
    companion object {
        const val SINGLE_IMAGE = 0
        const val TEXT = 1
    }
}
