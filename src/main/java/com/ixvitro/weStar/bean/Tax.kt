/*
 * Immutable record holding a tax entry's identifiers, codes, name and description.
 */
package com.ixvitro.weStar.bean

data class Tax(
    val explain: String,
    val id: Long,
    val key_word: String,
    val kingdee_code: String,
    val kingdee_is_gather: Int,
    val kingdee_tax: String,
    val name: String,
    val number: Long
)
