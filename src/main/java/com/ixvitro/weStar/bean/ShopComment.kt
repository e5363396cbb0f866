package com.ixvitro.weStar.bean

import java.util.Date

/**
 * 店铺评价（发表评价时也用作请求体）
 */
class ShopComment {
    var id: Long? = null/*评价id / 店铺id*/
    var oid: Long? = null/*订单id*/
    var comment: String? = null/*评价内容*/
    var score: Float = 0f/*总体评分*/
    var packing: Float = 0f/*包装评分*/
    var service: Float = 0f/*服务评分*/
    var speed: Float = 0f/*配送速度评分*/
    var commentImg: String? = null/*评价图片，逗号分隔*/
    var userName: String? = null/*评价人*/
    var avatar: String? = null/*评价人头像*/
    var commentTime: Date? = null/*评价时间*/
}
