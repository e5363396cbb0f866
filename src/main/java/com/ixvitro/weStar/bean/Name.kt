package com.ixvitro.weStar.bean

//多规格设置
data class Name(
    val goods_id: Long,
    val id: Long,
    val name: String,
    val sort: Int,
    val third_spec_name_id: Int
)
