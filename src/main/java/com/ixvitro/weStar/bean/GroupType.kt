/*
 * Group category entry with id, name, type, status and two sort values.
 */
package com.ixvitro.weStar.bean

data class GroupType(
    val id: Int,
    val name: String,
    val sortn: Int,
    val sortt: Int,
    val status: Int,
    val type: String
)
