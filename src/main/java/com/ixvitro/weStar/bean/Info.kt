/*
 * Holds a name, number and remark as an immutable value.
 */
package com.ixvitro.weStar.bean

data class Info(
    val name: String,
    val no: String,
    val remark: String
)
