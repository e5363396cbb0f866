/*
 * Bundles three mutable lists of Name, Option and Value entries.
 */
package com.ixvitro.weStar.bean

data class Specs(
    val names: ArrayList<Name>,
    val options: ArrayList<Option>,
    val values: ArrayList<Value>
)
