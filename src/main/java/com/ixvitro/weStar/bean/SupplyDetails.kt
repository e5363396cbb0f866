/*
 * Holds one goods record as plain immutable properties: prices, rates, sales and stock counts,
 * shop, channel and brand ids, specs, tax and timestamps, with no logic of its own beyond what a
 * data class generates.
 */
package com.ixvitro.weStar.bean

/**
 * Every parameter is non-null with no default, so each value must be supplied. The lists are
 * mutable ArrayLists behind val, so their contents can still change, and the generated equals and
 * hashCode follow those current contents.
 */
data class SupplyDetails(
    val activity_price: Double,
    val activity_rate: Double,
    val agreement_price: Double,
    val all_region_rate: Double,

    /* 经营参数列表数据 */
    val attributes: ArrayList<Attribute>,

    val available_region: ArrayList<Any>,
    val available_region_name: ArrayList<Any>,
    val brand_id: Long,
    val category_id: String,

    /* 供应渠道ID */
    val channel_id: Long,

    val choose_count: Int,
    val con_region_rate: Int,
    val cost_price: Float,
    val cover: String,
    val covers: ArrayList<String>,

    /* 商品创建时间 */
    val created_time: Long,

    /* 默认的SKU id */
    val default_goods_id: Long,

    val description: String,

    val dis_category_end_id: String,
    val dis_category_id: String,

    val goods_type: Int,
    val guide_price: Float,

    /* 商品ID */
    val id: Long,

    val is_free_shipping: Int,
    val market_price: Float,
    val old_goods_title: String,
    val origin: String,

    val promotion_rate: Double,

    val push_status: Int,

    val real_month_return_sale: Int,

    /* 销量的（月） */
    val real_month_sale: Int,

    val real_return_sale: Int,

    /* 销量的（总） */
    val real_sale: Int,
    val sale: Int,
    val sale_price: Float,

    /* 商铺ID */
    val shop_id: Long,
    val shop_name: String,

    val source: Int,

    /* 规格 */
    val specs: Specs,
    /**
     * status  商品状态
     */
    val status: Int,

    val stock: Int,
    val tax: Tax,
    val third_brand_name: String,
    val third_category_name: String,

    /* 供应商id （第三方的id） */
    val third_id: Long,

    val title: String,
    val total_stock: Int,
    val unit: String,
    val updated_time: Long
)
