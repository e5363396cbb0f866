/*
 * Serializable tag whose name defaults to null and whose checked flag can change in place.
 */
package com.ixvitro.xinyue.bean

import java.io.Serializable

data class Tags(
    val code: Int,
    val name: String? = null,
    var checked: Boolean
) : Serializable
