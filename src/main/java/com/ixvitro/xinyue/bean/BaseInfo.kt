package com.ixvitro.xinyue.bean

/**
 * Amounts are Double, so sums can carry binary rounding error.
 */
data class BaseInfo(
    val balance: Double,//余额
    val bizNo: String,
    val entName: String,//用户昵称
    val avatar: String,//用户头像
    val faceStatus: Int,//人脸识别
    val releaseNum: Int,//发布任务数
    val totalBalance: Double,//推广总金额
    val userName: String,
    val inviteCode: String,//邀请码
)
