/*
 * Holds a user record as an immutable value with structural equality.
 */
package com.ixvitro.weStar.bean

data class ImUser(
    val activated: Boolean,
    val created: Long,
    val modified: Long,
    val type: String,
    val username: String,
    val uuid: String
)
