package com.ixvitro.weStar.bean

import java.io.Serializable

/**
 * 用户信息（登录、注册时也用作请求体）
 */
class UserInfo : Serializable {
    var cid: Long = 0/*用户id*/
    var userName: String? = null/*用户名*/
    var nikeName: String? = null/*昵称*/
    var avatar: String? = null/*头像*/
    var background: String? = null/*朋友圈封面*/
    var autograph: String? = null/*个性签名*/
    var inviteCode: String? = null/*邀请码*/
    var grade: Int = 0/*等级*/
    var currentPower: Int? = null/*当前算力*/
    var isActive: Int? = null/*联通账户是否激活*/
    var phone: Int? = null/*手机号绑定状态*/
    var sex: Int? = null/*性别 1男 2女*/
    var province: String? = null/*省*/
    var city: String? = null/*市*/
    var district: String? = null/*区*/
    var currentCity: String? = null/*当前城市*/
    var account: String? = null/*账号（手机号）*/
    var password: String? = null/*密码*/
    var model: String? = null/*手机号*/
    var code: String? = null/*短信验证码*/
    var openId: String? = null/*微信 unionId*/
    var edition: String? = null/*版本*/
    var equipment: String? = null/*设备*/
    var platform: String? = null/*平台*/
    var type: Int? = null/*登录方式*/
}
