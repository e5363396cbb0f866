package com.ixvitro.weStar.parameters

/**
 * 联通 下单接口传参
 */
data class UnicomOrderPost(
    val certName: String,
    val certNum: String,
    val mid: String,
    val contactNum: String,
    val postAddr: String,
    val postCityCode: String,
    val postDistrictCode: String,
    val postProvinceCode: String,
    val remarks: String
)
