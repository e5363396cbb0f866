/*
 * Pairs an apply id and an integer task type with a Content value.
 */
package com.ixvitro.weStar.bean

data class TaskSubmitPost(
    val applyId: String,
    val content: Content,
    val taskType: Int,
)
