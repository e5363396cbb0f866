/*
 * Wraps a possibly null MemberProduct with an item type, so a multi-type list adapter can pick a
 * layout for each row.
 */
package com.ixvitro.weStar.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class RecommendMultiple(itemType: Int, recommend: MemberProduct?) :
    MultiItemEntity {
    override val itemType = itemType

    val recommend = recommend

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_TOP = 1//置顶
        const val TYPE_HOT = 2//热门推荐
    }
}
