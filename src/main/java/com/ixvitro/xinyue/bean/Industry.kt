/*
 * Pairs a numeric industry code with its display name.
 */
package com.ixvitro.xinyue.bean

data class Industry(
    val code: Int,
    val name: String
)
