/*
 * Pairs page and size Ints; neither is range-checked, so zero or negatives pass.
 */
package com.ixvitro.weStar.parameters

data class PostTaskStar(
    val page: Int,
    val size: Int
)
