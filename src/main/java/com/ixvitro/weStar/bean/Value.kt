package com.ixvitro.weStar.bean

/**
 * 商品规格
 */
data class Value(
    val goods_id: Long,
    val id: Long,
    val name: String,
    val sort: Int,
    val spec_name_id: Long,
    val third_spec_value_id: Long
)
