/*
 * Serializable record of Android and iOS version fields; the iOS edition, explain, URL and pid are
 * Any? and may be null.
 */
package com.ixvitro.weStar.bean

import java.io.Serializable

data class VersionManage(
    val andCode: Int,
    val andEdition: String,
    val andExplain: String,
    val andType: Int,
    val andUrl: String,
    val id: Int,
    val iosCode: Int,
    val iosEdition: Any?,
    val iosExplain: Any?,
    val iosType: Int,
    val iosUrl: Any?,
    val pid: Any?
): Serializable
