/*
 * Holds the details of one task as an immutable value, with equality, hashing, copy and
 * destructuring generated from all twenty-one properties.
 */
package com.ixvitro.weStar.bean

/**
 * Only oriPrice and submitContent are nullable and of type Any.
 */
data class TaskDetails(
    val applyId: String,
    val curTotalNumber: Int,
    val oriPrice: Any?,
    val overTime: Long,
    val platform: Int,
    val productName: String,
    val status: Int,
    val submitContent: Any?,
    val taskDesc: String,
    val taskId: String,
    val taskImg: String,
    val taskName: String,
    val taskNotice: String,
    val taskPreTime: Int,
    val taskRecommendValue: Int,
    val taskRecommendValueRefresh: Int,
    val taskStep: String,
    val taskType: Int,
    val type: Int,
    val usedNumber: Int,
    val userPrice: Double
)
