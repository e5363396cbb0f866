/*
 * Groups two lists of Next with one Up; only up can be reassigned.
 */
package com.ixvitro.weStar.bean

data class InviteTeam (
    val next: ArrayList<Next>,
    val nexts: ArrayList<Next>,
    var up: Up,
)
