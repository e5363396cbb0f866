/*
 * Data record of a WeChat application; its times, remark and status are Any? and may be null.
 */
package com.ixvitro.weStar.bean

data class WeChatApply(
    val auditTime: Any?,
    val cid: Long,
    val createTime: Any?,
    val evidenceVideo: String,
    val id: Long,
    val pid: Long,
    val remark: Any?,
    val status: Any?,
    val tags: String,
    val wechatFriend: Int,
    val wechatQr: String
)
