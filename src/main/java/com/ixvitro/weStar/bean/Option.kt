package com.ixvitro.weStar.bean

import java.io.Serializable

/**
 * Data class equality and hashCode cover every field, including the mutable image; changing image
 * alters the hash of an instance already held in a hash set or map.
 */
data class Option(
    val activity_rate: Double,  //活动比例
    val agreement_price: Double,    //商品规格价格分类价格，例如协议价格
    val cost_price: Double, //成本价格
    val goods_id: Long, //所属商品
    val guide_price: Double,    //商品规格价格分类价格
    val id: Long,   //商品规格价格分类id
    var image: String,  //规格图片
    val market_price: Double,   //市场的价格
    val old_goods_id: Long, //原商品id
    val promotion_rate: Double, //推广费用比例
    val sale_price: Double, //售价
    val spec_value_ids: String, //规格值ID列表
    val spec_value_names: String,   //规格值名称列表
    val status: Int,    //状态
    val stock: Int, //商品规格价格分类库存
    val third_id: Long, //第三方ID
    val third_spec_option_id: Long, //第三方规格id
    val weight: Int //商品规格价格分类重量
):Serializable
