/*
 * Mutable login data holder in which every field starts as an empty string or zero.
 */
package com.ixvitro.xinyue.bean

/**
 * 登录接口
 */
class LoginInfo {
    val address: String = ""
    val area: String = ""
    var avatar: String = ""
    val city: String = ""
    var code: String = ""
    var openId: String = ""
    var wxUnionid: String = ""
    var edition: String = ""
    var equipment: String = ""
    /**
     * equipmentNumber, role and addressNo have private setters, so outside code can only read
     * them.
     */
    var equipmentNumber: Int = 0
        private set
    var model: String = ""
    val nationality: String = ""
    val nikeName: String = ""
    var password: String = ""
    var phone: Int = 0
    var platform: String = ""
    val province: String = ""
    val street: String = ""
    var role = 0
        private set
    var sex = 0
    var account: String = ""
    var userName: String = ""
    var inviteCode: String = ""

    var type = 0
    var addressNo = 0
        private set
    /**
     * The no-argument constructor keeps all defaults; the second sets only avatar and userName.
     */
    constructor()
    constructor(avatar: String, userName: String) {
        this.avatar = avatar
        this.userName = userName
    }

}
