/*
 * Holds one group-type record as an immutable data class whose equality, hashCode and copy cover
 * every constructor property.
 */
package com.ixvitro.weStar.bean

/**
 * Properties typed Any? accept any value or null, so readers must cast them before use.
 */
data class GroupTypeList(
    val account: String,
    val apply: Int,
    val area: Int,
    val city: Int,
    val colour: Any?,
    val consume: Int,
    val consumeNum: Int,
    val createTime: Any?,
    val hot: Int,
    val icon: String,
    val id: Int,
    val lat: Any?,
    val log: Any?,
    val notice: Any?,
    val people: Int,
    val prop: Int,
    val province: Int,
    val spirit: Int,
    val spiritConsume: Int,
    val topic: String,
    val topping: Int,
    val updateTime: Any?
)
