package com.ixvitro.xinyue.bean

import java.io.Serializable

/**
 * app版本更新返回体
 *
 * and=安卓  ios = 苹果
 * andEdition ： 版本号
 * andExplain ： 更新内容
 * andType ： 1：不强制更新，2：强制更新
 * andUrl ： 下载的apk路径
 * andCode : 版本号
 */
data class AppVersion(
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
) : Serializable
