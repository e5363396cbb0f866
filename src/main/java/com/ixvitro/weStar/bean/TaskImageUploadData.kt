/*
 * Holds the six string fields of an upload form as a value.
 */
package com.ixvitro.weStar.bean

data class TaskImageUploadData(
    val OSSAccessKeyId: String,
    val host: String,
    val key: String,
    val policy: String,
    val signature: String,
    val success_action_status: String
)
