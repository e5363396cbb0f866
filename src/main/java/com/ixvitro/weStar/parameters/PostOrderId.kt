/*
 * Holds ids in one String; this class enforces no format or separator.
 */
package com.ixvitro.weStar.parameters

data class PostOrderId(
    val ids: String
)
