/*
 * Bundles a String condition with Int limit, page and type; no values are validated.
 */
package com.ixvitro.weStar.parameters

data class SearchPost(
    val condition: String,
    val limit: Int,
    val page: Int,
    val type: Int
)
