package com.ixvitro.weStar.parameters

class AddAddressPost{
    var postProvinceCode = "" //省
    var postCityCode = "" //市
    var postDistrictCode = "" //区
    var postStreetCode = "" //街道
    var postAddr = "" //详细地址
    var status = 0 //是否默认 0否 1是
    var contacts = "" //收货联系人
    var contactNum = ""//收货联系电话
    /**
     * Coordinates stay null until set, unlike the string fields, which start empty.
     */
    var lat : Double? = null
    var lng : Double? = null
    var id: Long = 0
}
