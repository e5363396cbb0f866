/*
 * Shows a paged, pull-to-refresh list of comments for a shop or goods item, along with summary
 * stars and a percentage. newInstance puts the optional ids into the arguments and keeps the count
 * callback in a field. initData reads the ids back and requests page 1. Refresh and load-more
 * change page and request again, and the single observer merges each result into the list, updates
 * the summary and ends both refresh animations.
 */
package com.ixvitro.weStar.fragment.store

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.store.GoodCommentAdapter
import com.ixvitro.weStar.bean.ShopComment
import com.ixvitro.weStar.viewModel.CloudShopVM
import com.ixvitro.weStar.widget.StarRatingBar
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment

class ShopCommentFragment : BaseVmFragment<CloudShopVM>(), OnRefreshLoadMoreListener {
    private val cloudShopVm: CloudShopVM by viewModels()
    /**
     * The observer reads this shared counter: page 1 replaces the list, and any higher page
     * appends to it.
     */
    var page = 1
    private val limit = 20
    private val commentList = ArrayList<ShopComment>()
    private val commentAdapter by lazy {
        GoodCommentAdapter(commentList)
    }
    /**
     * A null id is passed to the request as absent, and initData also treats a stored 0 as absent.
     */
    private var bid: Long? = null
    private var gid: Long? = null
    var mOnCommentCount:OnCommentCount?=null
    override fun layoutId(): Int {
        return R.layout.fragment_shop_comment
    }

    companion object {
        @JvmStatic
        fun newInstance(bid: Long?, gid: Long?,onCommentCount: OnCommentCount) =
            ShopCommentFragment().apply {
                mOnCommentCount = onCommentCount
                arguments = Bundle().apply {
                    // A null id is left out of the bundle, so getLong later returns 0, which
                    // initData maps back to null.
                    if (bid != null) {
                        putLong("bid", bid)
                    }
                    if (gid != null) {
                        putLong("gid", gid)
                    }
                }
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val itemDecoration = SpaceItemDecoration(SizeUtils.dp2px(10f), SizeUtils.dp2px(5f));
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .addItemDecoration(itemDecoration)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = commentAdapter
        commentAdapter.setEmptyView(R.layout.layout_empty_page)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setOnRefreshLoadMoreListener(this)
    }

    override fun initData() {

        val argGid = arguments?.getLong("gid")
        val argBid = arguments?.getLong("bid")
        // getLong returns 0 for a missing key. For example, a fragment built with only bid keeps
        // gid null.
        if (argGid != null && argGid != 0L) {
            gid = argGid
        }
        if (argBid != null && argBid != 0L) {
            bid = argBid
        }
        cloudShopVm.groupGoodsComment(page = page, size = limit, shopId = bid, goodsId = gid, showLoading = true)
    }

    override fun createObserver() {
        cloudShopVm.shopCommentList.observe(viewLifecycleOwner, Observer {
            if (page == 1) {
                commentList.clear()
            }
            // Any exception in the summary block is swallowed, so the comments below are still
            // added and both animations still end.
            try {
                mOnCommentCount?.setOnCommentCount(it.sum.con)
                requireView().findViewById<StarRatingBar>(R.id.rbQuality).setStar(it.sum.score / it.sum.con)
                // Average of speed and service ratings as a percentage of the maximum (5 per comment)
                requireView().findViewById<TextView>(R.id.tvSortPercent).text =
                    (100 * (it.sum.speed + it.sum.service) / 2 / (it.sum.con * 5)).toString() + "%"
            }catch (e:Exception){

            }
            commentList.addAll(it.list)
            // The adapter was built with this same list, which holds every page loaded so far.
            commentAdapter.setList(commentList)
            // Both finish calls run because this observer serves the initial load, refresh and
            // load-more alike.
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
        })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request, so the result is appended rather than replacing
        // the list.
        page++
        cloudShopVm.groupGoodsComment(page = page, size = limit, shopId = bid, goodsId = gid, showLoading = false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        cloudShopVm.groupGoodsComment(page = page, size = limit, shopId = bid, goodsId = gid, showLoading = false)
    }
    /**
     * The host receives the total comment count (sum.con) through this interface.
     */
    interface OnCommentCount{
        fun setOnCommentCount(count: Int)
    }
}
