/*
 * Renders each ShopComment in an item_shop_comment row. The binding gets the comment and a shared
 * date formatter, the rating bar gets the score, and any comma-separated image URLs are shown in a
 * nested list with rounded corners.
 */
package com.ixvitro.weStar.adapter.store

import android.text.TextUtils

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.ImageSimpleAdapter
import com.ixvitro.weStar.bean.ShopComment
import com.ixvitro.weStar.databinding.ItemShopCommentBinding
import com.ixvitro.xinyue.widget.SpaceItemDecoration

import java.text.SimpleDateFormat

import me.hgj.jetpackmvvm.base.DataBindViewHolder

class GoodCommentAdapter(list: MutableList<ShopComment>) : BaseQuickAdapter<ShopComment, DataBindViewHolder>(R.layout.item_shop_comment,list){
    /**
     * A single formatter is reused by every row, so the layout formats times with the
     * year-month-day hour:minute pattern.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    override fun convert(holder: DataBindViewHolder, item: ShopComment) {
        val dataBinding:ItemShopCommentBinding = holder.dataBinding as ItemShopCommentBinding
        dataBinding.sdf = simpleDateFormat
        dataBinding.comment = item
        dataBinding.rbQuality.setStar(item.score)
        if (!TextUtils.isEmpty(item.commentImg)){
            // Splitting a value such as a,b,c gives three image entries. commentImg was checked as
            // non-empty just above, which makes the !! assertion hold.
            val split:List<String> = item.commentImg!!.split(",")
            // Adds the 2dp spacing decoration only when the nested list has none yet, so rebinding
            // a recycled row does not stack extra gaps.
            if (dataBinding.recyclerView.itemDecorationCount > 0){
                if (dataBinding.recyclerView.getItemDecorationAt(0) == null){
                    dataBinding.recyclerView.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(2f), 0))
                }
            }else{
                dataBinding.recyclerView.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(2f), 0))
            }
            val mAdapter = ImageSimpleAdapter(R.layout.item_simple_image, ArrayList<String>(split))
            mAdapter.corners = 5f
            dataBinding.recyclerView.adapter = mAdapter
        }
        dataBinding.executePendingBindings()
    }
}
