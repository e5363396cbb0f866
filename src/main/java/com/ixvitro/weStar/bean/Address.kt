package com.ixvitro.weStar.bean

import java.io.Serializable

/**
 * 邮政地址信息
 */
data class Address(
    val id: Long,/*id*/
    val contactNum: String,/*联系电话*/
    val contacts: String,/*联系人*/
    val createTime: String,/*创建时间*/
    val postAddr: String,/*地址*/
    val postStreetCode: String,/*邮政编码所在街道名称*/
    val postCityCode: String,/*邮政编码所在市区名称*/
    val postDistrictCode: String,/*邮政编码所在区县*/
    val postProvinceCode: String,/*邮政编码省份*/
    val remarks: String,/*备注*/
    val status: Int,/*状态*/
    val updateTime: String /*更新时间*/
) : Serializable
