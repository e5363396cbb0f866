/*
 * Holds one product's prices, stock, sales and category data; because it is Serializable, an
 * instance can go through Java serialization only if the values in its Any? fields are
 * serializable too.
 */
package com.ixvitro.weStar.bean

import java.io.Serializable

/**
 * Fields typed Any? carry no fixed type, so readers must cast them; callers that omit
 * dimensionRatio get "1:1".
 */
data class MemberProduct(
    val activityPrice: Double,
    val activityRate: Double,
    val salePrice: Double,// 售出价格
    val agreementPrice: Any?,
    val allRegionRate: Any?,
    val availableRegion: Any?,
    val availableRegionName: Any?,
    val categoryIds: String,
    val conRegionRate: Any?,
    val cover: String,
    val createdTime: String,
    val eid: Long,
    val guidePrice: Double,
    val id: Int,
    val isFreeShipping: Int,
    val isSelected: Int,
    val marketPrice: Double,// 市场售价
    val maxProfits: Any?,
    val minProfits: Any?,
    val origin: String,
    val rate: Int,
    val realSale: String,
    val sale: Int,
    val shopId: Int,
    val source: Int,
    val status: Int,
    val stock: Int,
    val thirdBrandName: String,
    val thirdCategoryName: String,
    val thirdId: Int,
    val title: String,
    val totalStock: Int,
    val unit: String,
    val updatedTime: String,
    val dimensionRatio: String = "1:1"
) : Serializable
