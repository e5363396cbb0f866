/*
 * Holds one review: reviewer name and avatar, score, comment text, image, time and specs.
 */
package com.ixvitro.weStar.bean

data class Evaluate(
    val avatar: String,
    val cid: Long,
    val specs: String,
    val comment: String,
    val commentImg: String,
    val commentTime: String,
    val id: Int,
    val score: Float,
    val userName: String
)
