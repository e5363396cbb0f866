/*
 * Immutable value holder for one task entry: ids, status code, commission, expiry, name, image and
 * remark.
 */
package com.ixvitro.weStar.bean

data class LocalTaskItem(
	val applyExpire: Int,
	val commission: Double,
	val expireTime: String,
	val id: Long,
	val status: Int,
	val taskId: Long,
	val taskImg: String,
	val taskName: String,
	val remark: String
)
