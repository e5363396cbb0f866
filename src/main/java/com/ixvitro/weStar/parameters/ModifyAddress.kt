/*
 * Holds an address record; unlike AddAddressPost it has no street code or coordinates, and it
 * keeps contactNum as an Int.
 */
package com.ixvitro.weStar.parameters

data class ModifyAddress
    (
        val cid: Int,
        val contactNum: Int,
        val contacts: String,
        val createTime: String,
        val id: Int,
        val postAddr: String,
        val postCityCode: String,
        val postDistrictCode: String,
        val postProvinceCode: String,
        val remarks: String,
        val status: Int,
        val updateTime: String
)
