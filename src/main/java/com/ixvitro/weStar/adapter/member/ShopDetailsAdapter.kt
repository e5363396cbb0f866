/*
 * Adapter for SupplyDetails rows whose layout resource is supplied by the caller. Its convert
 * binds no data, so each row shows only what the inflated layout itself contains.
 */
package com.ixvitro.weStar.adapter.member

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.bean.SupplyDetails

/**
 *    desc   : 商品详情 适配器
 */
class ShopDetailsAdapter  (layoutResId: Int, list: MutableList<SupplyDetails>?): BaseQuickAdapter<SupplyDetails, BaseViewHolder>(layoutResId, list){

    override fun convert(holder: BaseViewHolder, item: SupplyDetails) {

    }

}
