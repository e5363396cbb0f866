/*
 * Shows a paged list of evaluations for one goods id, with pull-to-refresh and load-more. initView
 * reads the id from the arguments and requests page 1 through MemberShopVM. onRefresh resets page
 * and onLoadMore advances it, and each then requests again. Results arrive through evaluateList,
 * whose observer uses page to choose between replacing and extending arrayList, then stops both
 * loading indicators.
 */
package com.ixvitro.weStar.fragment.member.details

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.member.EvaluateAdapter
import com.ixvitro.weStar.bean.Evaluate
import com.ixvitro.weStar.viewModel.MemberShopVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import kotlinx.android.synthetic.main.fragment_evaluate.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav

class EvaluateMoreFragment : BaseVmFragment<MemberShopVM>(), OnRefreshLoadMoreListener {
    private var goodsId: Long = 0//id
    private val memberShopVM by viewModels<MemberShopVM>()
    private val arrayList = ArrayList<Evaluate>()
    private val evaluateAdapter by lazy { EvaluateAdapter(arrayList) }
    private val limit = 10//每页多少条
    var page = 1//页码

    override fun layoutId() = R.layout.fragment_evaluate

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Bundle.getLong returns 0 for a missing key, so argId is null only when arguments itself
        // is null.
        val argId = arguments?.getLong("id")

        recyclerView.addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(10F),
                SizeUtils.dp2px(10F)
            )
        )
        recyclerView.adapter = evaluateAdapter

        tvTitle.setOnClickListener {
            nav().navigateUp()
        }

        smartRefreshLayout.setOnRefreshLoadMoreListener(this)

        // With no "id" argument nothing is queried here and goodsId stays 0, which refresh and
        // load-more then send.
        if (argId == null) return
        goodsId = argId

        memberShopVM.queryCommentList(goodsId, limit, page)
    }

    override fun createObserver() {
        memberShopVM.evaluateList.observe(viewLifecycleOwner, {
            // Page 1 means a first load or a refresh, so old items are dropped; items from later
            // pages are appended to what is already shown.
            if (page == 1) arrayList.clear()
            arrayList.addAll(it)
            evaluateAdapter.setList(arrayList)
            smartRefreshLayout.finishLoadMore()//完成上拉加载
            smartRefreshLayout.finishRefresh()//完成下拉刷新
        })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request, so page 1 becomes 2 and the observer appends the result
        // instead of clearing.
        page++
        memberShopVM.queryCommentList(goodsId, limit, page)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Set back to 1 so that the next result clears the list before it is filled again.
        page = 1
        memberShopVM.queryCommentList(goodsId, limit, page)
    }
}
