/*
 * Record whose Any? fields accept null or any type, so they need casts before use.
 */
package com.ixvitro.weStar.bean

/**
 * Generated equality and hashing compare all twenty-one properties, including the untyped ones.
 */
data class SpreadApply(
    val auditTime: Any?,
    val checkTime: Any?,
    val cid: Long,
    val commission: Double,
    val content: Any?,
    val createTime: Any?,
    val dissentContent: Any?,
    val dissentEvidence: Any?,
    val evidenceImgs: Any?,
    val evidenceTime: Any?,
    val id: Long,
    val pid: Long,
    val price: Double,
    val remark: Any?,
    val reportId: Any?,
    val settleStatus: Any?,
    val status: Int,
    val taskId: Long,
    val taskName: Any?,
    val taskType: Int,
    val transformNum: Int
)
