package com.ixvitro.weStar.bean

//营运账
data class OperateLedger(
    val lastweek: Double,
    val thismonth: Double,
    val today: Double,
    val total: Double,
    val yesterday: Double,
)
