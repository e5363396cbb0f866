package com.ixvitro.weStar.bean

/**
 * @Description 推荐任务实体类
 */
data class TaskRecommend(
    val curTotalNumber: Int,
    val oriPrice: Double,
    val productName: String,
    val taskDesc: String,
    val taskId: String,
    val taskImg: String,
    val taskName: String,
    val taskNotice: String,
    val taskPreTime: String,
    val taskType: Int,
    val userPrice: Double
)
