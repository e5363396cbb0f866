package com.ixvitro.weStar.bean

/**
 * 外卖商品的特色标签
 */
class FeatureLabel {
    var id: Int? = null/*标签id*/
    var name: String? = null/*标签名称*/
    var icon: String? = null/*标签图标*/
}
