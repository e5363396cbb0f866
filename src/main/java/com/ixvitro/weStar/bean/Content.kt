/*
 * Pairs a text string with a mutable list of image strings.
 */
package com.ixvitro.weStar.bean

data class Content(
        val images: ArrayList<String>,
        val text: String
)
