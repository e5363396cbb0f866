/*
 * Pairs one Info with a list of LogisticsItem entries; the ArrayList stays mutable though the
 * reference is val.
 */
package com.ixvitro.weStar.bean

import java.util.ArrayList

data class Logistics(
	val info: Info,
	val list: ArrayList<LogisticsItem>
)
