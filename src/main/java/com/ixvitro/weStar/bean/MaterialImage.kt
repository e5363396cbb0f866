/*
 * Holds a named group of Material items; backticks let the keyword val serve as a property name.
 */
package com.ixvitro.weStar.bean

import java.util.ArrayList

data class MaterialImage(
	val del: Int,
	val id: Int,
	val list: ArrayList<Material>,
	val name: String,
	val sort: Int,
	val type: Int,
	val `val`: Int
)
