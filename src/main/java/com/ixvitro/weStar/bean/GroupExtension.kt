/*
 * Holds a group's extra settings: area, city and province numbers, consume counts, icon and topic.
 */
package com.ixvitro.weStar.bean

data class GroupExtension(
    val area: Int,
    val city: Int,
    val consume: Int,
    val consumeNum: Int,
    val icon: String,
    val prop: Int,
    val province: Int,
    val spirit: Int,
    val spiritConsume: Int,
    val topic: String
)
