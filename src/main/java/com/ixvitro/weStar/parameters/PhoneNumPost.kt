/*
 * Holds eight required String fields; as a data class, equality compares all eight.
 */
package com.ixvitro.weStar.parameters

data class PhoneNumPost(
    val amounts: String,
    val cityCode: String,
    val goodsId: String,
    val provinceCode: String,
    val qryType: String,
    val searchCategory: String,
    val searchType: String,
    val searchValue: String
)
