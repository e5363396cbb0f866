/*
 * Holds a task's id, name, image, type, remark and two Double prices.
 */
package com.ixvitro.weStar.bean

data class TaskStatus(
    val oriPrice: Double,
    val remark: String,
    val taskId: String,
    val taskImg: String,
    val taskName: String,
    val taskType: String,
    val userPrice: Double,
)
