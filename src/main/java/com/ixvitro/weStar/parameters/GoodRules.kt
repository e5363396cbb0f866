/*
 * Describes one goods rule with prices, a purchase limit and a sort order; only bid and createTime
 * are writable.
 */
package com.ixvitro.weStar.parameters

class GoodRules {
    val id: Int? = null
    var bid: Int? = null
    val img: String? = null
    val name: String? = null
    val num: Int? = null  //限购数量
    val price: Int? = null  //原价
    val prices: Int? = null //金星
    val sort: Int? = null
    val frozen: Int? = null
    var createTime: String? = null
    val updateTime: String? = null

}
