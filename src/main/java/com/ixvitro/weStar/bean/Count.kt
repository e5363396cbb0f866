/*
 * Holds a titled string value with its unit; code may hold anything.
 */
package com.ixvitro.weStar.bean

data class Count(
        val code: Any?,
        val `data`: String,
        val title: String,
        val unit: String
)
