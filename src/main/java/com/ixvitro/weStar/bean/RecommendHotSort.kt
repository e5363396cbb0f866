/*
 * Pairs a numeric eid with a display title; equality compares both.
 */
package com.ixvitro.weStar.bean

data class RecommendHotSort(
    val eid: Int,
    val title: String
)
