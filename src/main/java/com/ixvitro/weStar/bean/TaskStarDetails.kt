package com.ixvitro.weStar.bean

/**
 * @Description 星任务详情实体类
 */
data class TaskStarDetails(
    val applyId: String,
    val demand: String,
    val details: String,
    val isAppoint: Int,
    val isNew: Boolean,
    val needPic: Boolean,
    val oriPrice: Any,
    val overTime: Long,
    val platform: Int,
    val porder: Int,
    val status: Int,
    val submitContent: Any,
    val taskDemand: String,
    val taskId: String,
    val taskImg: String,
    val taskName: String,
    val taskNotice: String,
    val taskPreTime: Int,
    val taskRate: Int,
    val taskStat: Int,
    val taskStep: String,
    val taskTotalCount: Int,
    val taskType: Int,
    val taskUpdateTs: String,
    val type: Int,
    val userPrice: Double
)
