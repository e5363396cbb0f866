package com.ixvitro.weStar.bean

import java.io.Serializable

/**
 * 商品规格（SKU）
 */
class Spec : Serializable {
    var bid: Long? = null/*商品id*/
    var id: Long? = null/*规格id*/
    var name: String? = null/*规格名称*/
    var img: String? = null/*规格图片*/
    var price: Double = 0.0/*价格*/
    var prices: String? = null/*原价*/
    var pack: String? = null/*包装费*/
    var num: String? = null/*库存*/
}
