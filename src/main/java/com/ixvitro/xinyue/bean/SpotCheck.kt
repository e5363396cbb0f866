/*
 * Data holder in which only isCheck can change, and isCheck also counts toward equals and
 * hashCode.
 */
package com.ixvitro.xinyue.bean

data class SpotCheck(
    val evidenceTime: String,
    val id: Long,
    val status: Int,
    val taskId: Long,
    val wechatNo: String,
    var isCheck: Boolean
)
