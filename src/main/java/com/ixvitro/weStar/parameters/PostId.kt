/*
 * Wraps one non-null Long id; data class equality compares only that value.
 */
package com.ixvitro.weStar.parameters

data class PostId(
    val id: Long
)
