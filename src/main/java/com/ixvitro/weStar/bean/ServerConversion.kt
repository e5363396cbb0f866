/*
 * Plain class of read-only properties with fixed initial values and no constructor parameters, so
 * Kotlin code cannot reassign them.
 */
package com.ixvitro.weStar.bean

import java.util.Date

class ServerConversion {
    val avatar: String? = null
    val bid: Long? = null
    val cid: Long? = null
    val id: Int? = null
    /**
     * Unlike the string timestamps in the other types here, time is a Date.
     */
    val time: Date? = null
    val type: Int? = null
    val userName: String? = null
    val content = ""
}
