/*
 * Wraps a single title string as an immutable data class value.
 */
package com.ixvitro.weStar.bean

data class TaskClassics(
    val title: String
)
