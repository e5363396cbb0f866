/*
 * Immutable holder of a title, a description and an Int named imgRes.
 */
package com.ixvitro.xinyue.bean

data class TaskTitle(
    val title:String,
    val des:String,
    val imgRes:Int
)
