/*
 * Holds a task summary: completed is a String, earningsToday a Float, the rest Int.
 */
package com.ixvitro.weStar.bean

data class TaskInfo(
    val completed: String,
    val earningsToday: Float,
    val pendingSubmit: Int,
    val unsuccessful: Int,
    val underReview: Int
)
