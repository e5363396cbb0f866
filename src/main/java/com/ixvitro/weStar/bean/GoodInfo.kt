/*
 * Bundles one Goods with its GoodsSpec and Spec lists; id accepts any type.
 */
package com.ixvitro.weStar.bean

import java.util.ArrayList

data class GoodInfo(
    val goods: Goods,
    val goodsSpecs: ArrayList<GoodsSpec>,
    val id: Any,
    val specs: ArrayList<Spec>
)
