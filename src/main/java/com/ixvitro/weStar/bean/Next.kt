package com.ixvitro.weStar.bean

import java.util.Date

//下级
data class Next(
    val cid: Long,
    val createTime: Date,
    val grade: Int,
    val integral: Int,
    val model: String,
    val pid: Long,
    val userName: String,
    val avatar: String,
)
