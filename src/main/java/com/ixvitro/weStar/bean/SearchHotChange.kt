/*
 * Immutable value type for one ranked entry; id and type accept any value or null.
 */
package com.ixvitro.weStar.bean

data class SearchHotChange(
    val change: Int,
    val code: String,
    val date: String,
    val id: Any?,
    val title: String,
    val top: Int,
    val type: Any?,
    val value: String
)
