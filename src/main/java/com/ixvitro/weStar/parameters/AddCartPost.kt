package com.ixvitro.weStar.parameters

/**
 * 加入购物车的商品规格
 */
class AddCartPost {
    var gid: Long? = null/*商品id*/
    var sid: Long? = null/*规格id*/
    var type: Int? = null/*类型*/
    var img: String? = null/*图片*/
    var name: String? = null/*名称*/
    var num: Int = 0/*数量*/
    var price: Double? = null/*单价*/
}
