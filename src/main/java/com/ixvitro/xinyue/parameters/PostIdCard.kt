/*
 * Immutable identity-card record with card fields, both full image sources and face status.
 */
package com.ixvitro.xinyue.parameters

data class PostIdCard(
    val id: Long,
    val address: String,
    val backFullImageSrc: String,
    val cardNum: String,
    val faceStatus: Int,
    val frontFullImageSrc: String,
    val name: String,
    val sex: String,
    val validDate: String
)
