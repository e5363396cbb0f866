/*
 * Shows a mixed recommendation list in which each row's layout is chosen by the item's type, using
 * the layouts registered in init. Type 0 rows bind item.recommend as a product. Type 2 rows bind
 * it as a recommendation and fill a nested list from hotList.
 */
package com.ixvitro.weStar.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.member.RecommendHotSortAdapter
import com.ixvitro.weStar.bean.MemberProduct
import com.ixvitro.weStar.bean.RecommendMultiple
import com.ixvitro.weStar.databinding.ItemMemberProductBinding
import com.ixvitro.weStar.databinding.ItemRecommendHotBinding
import me.hgj.jetpackmvvm.base.DataBindViewHolder

class MultipleRecommendAdapter(list: MutableList<RecommendMultiple>) : BaseMultiItemQuickAdapter<RecommendMultiple, DataBindViewHolder>(list){

    /**
     * 商品推荐
     * 热销推荐
     * 积分推荐
     *
     */

    var hotList : ArrayList<MemberProduct>? = null

    /**
     * These type keys must match the item types the RecommendMultiple items report, since they
     * pick the layout for each row.
     */
    init {
        addItemType(0, R.layout.item_member_product)
        addItemType(1, R.layout.item_recommend_points)
        addItemType(2, R.layout.item_recommend_hot)
    }

    override fun convert(holder: DataBindViewHolder, item: RecommendMultiple) {

        val dataBinding = holder.dataBinding
        val viewType = holder.itemViewType
        when(viewType){
            0 ->{
                val productBinding = dataBinding as ItemMemberProductBinding
                productBinding.product = item.recommend
                productBinding.executePendingBindings()
            }
            2 ->{
                val hotRecommendBinding = dataBinding as ItemRecommendHotBinding
                hotRecommendBinding.recommend = item.recommend
                // hotList has to be assigned before type 2 rows bind; while it is null the nested
                // list gets no adapter and the pending bindings are not executed.
                if (null != hotList) {
                    // A new nested adapter is built each time this row binds, always over the same
                    // hotList.
                    val hotSortAdapter = RecommendHotSortAdapter(hotList!!)
                    hotRecommendBinding.recyclerView.adapter = hotSortAdapter
                    hotRecommendBinding.executePendingBindings()
                }
            }
        }
    }



}
