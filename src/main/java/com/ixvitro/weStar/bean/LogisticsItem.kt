/*
 * One logistics entry holding message text, its source and a Long time value.
 */
package com.ixvitro.weStar.bean

data class LogisticsItem(
	val message: String,
	val source: String,
	val time: Long
)
