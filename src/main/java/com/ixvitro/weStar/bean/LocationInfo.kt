/*
 * Immutable coordinates-plus-address value; implementing Serializable lets it pass through Java
 * object serialization.
 */
package com.ixvitro.weStar.bean

import java.io.Serializable

data class LocationInfo(
		val latitude: Double, // 纬度
		val longitude: Double, // 经度
		val address: String, // 详细地址
		val buildingName: String // 建筑物名字
) : Serializable
