package com.ixvitro.weStar.bean

/**
 * 提现记录
 */
data class WithDrawRecord(
    val countId: Any?,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Any?,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: ArrayList<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
