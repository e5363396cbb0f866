/*
 * Holds one name and value pair for an attribute.
 */
package com.ixvitro.weStar.bean

data class Attribute(
    val name: String, /*属性名称*/
    val value: String/*属性值*/
)
