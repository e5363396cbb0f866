/*
 * Immutable status record with audit and creation times, an Int status and a remark.
 */
package com.ixvitro.xinyue.bean

data class WechatStatus(
    val auditTime: String,
    val createTime: String,
    val evidenceVideo:String,
    val id: Any?,
    val remark:String,
    val status:Int,
    val wechatQr:String
)
