/*
 * Shows a paged list of goods filtered by a status passed in at creation, opens a detail screen on
 * tap, and lets the user take an item off sale after a confirm dialog. initData loads the first
 * page, and onRefresh and onLoadMore reset or advance page before asking CloudShopVM again. The
 * goodList observer either replaces or extends saleList depending on page, then stops both refresh
 * indicators. The off-sale flow records the row index before calling editGood, and the
 * commitResult observer removes that row.
 */
package com.ixvitro.weStar.fragment.store

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.store.ForSalesAdapter
import com.ixvitro.weStar.bean.Goods
import com.ixvitro.weStar.dialog.ConfirmDialogFragment
import com.ixvitro.weStar.viewModel.CloudShopVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav

class ForSalesFragment : BaseVmFragment<CloudShopVM>(), OnRefreshLoadMoreListener,
    OnItemClickListener,
    OnItemChildClickListener {

    /**
     * Set in onItemChildClick before the dialog opens and read when commitResult emits, to pick
     * the row to remove.
     */
    private var operatePosition = 0
    private var status = 0

    private val limit = 20
    /**
     * Page 1 tells the observer to clear the list before adding the response; higher pages append.
     */
    var page = 1 //加载的页数

    //列表
    val saleList = arrayListOf<Goods>()

    //商品列表对应的VM
    private val cloudShopVM: CloudShopVM by viewModels()

    //商品在售的Adapter
    private val forSalesAdapter: ForSalesAdapter by lazy { ForSalesAdapter(R.layout.item_for_sale, saleList) }

    companion object {
        //创建时通过arguments传入状态
        @JvmStatic
        fun newInstance(status: Int): ForSalesFragment {
            val fragment = ForSalesFragment()
            val bundle = Bundle()
            bundle.putInt("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        view?.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = forSalesAdapter
        forSalesAdapter.setOnItemClickListener(this)

        forSalesAdapter.addChildClickViewIds(R.id.btn_operate)
        forSalesAdapter.setOnItemChildClickListener(this)

        view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)!!.setOnRefreshLoadMoreListener(this)
    }

    override fun initData() {
        // With no arguments nothing is loaded; with arguments but no "status" key, getInt gives 0.
        arguments?.getInt("status")?.let {
            status = it
            cloudShopVM.goodList(limit, page, App.userInfo?.cid, null, null, status, null, true)
        }
    }

    override fun createObserver() {
        cloudShopVM.goodList.observe(viewLifecycleOwner, object : Observer<ArrayList<Goods>> {
            override fun onChanged(it: ArrayList<Goods>) {
                // With limit 20, a page-1 response of 20 items replaces the list, and a page-2
                // response of 20 then grows it to 40.
                if (page == 1) {
                    saleList.clear()
                }
                saleList.addAll(it)

                forSalesAdapter.setList(saleList)
                // Both calls run because the same observer serves refresh and load-more, so
                // whichever indicator is active gets stopped.
                view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)!!.finishLoadMore()
                view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)!!.finishRefresh()
            }
        })

        cloudShopVM.commitResult.observe(viewLifecycleOwner, object : Observer<Any> {
            override fun onChanged(it: Any) {
                ToastUtils.showShort("下架成功")
                forSalesAdapter.removeAt(operatePosition)
            }
        })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Page is advanced before the request, so the next response is appended rather than
        // replacing the list.
        page += 1
        cloudShopVM.goodList(limit, page, App.userInfo?.cid, null, null, status, null, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        cloudShopVM.goodList(limit, page, App.userInfo?.cid, null, null, status, null, false)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val goods = forSalesAdapter.data[position]

        when {
            // A buying value of 1 opens goods detail and 2 opens the offline detail; any other
            // value does nothing.
            1 == goods.buying -> {
                nav().navigate(R.id.action_goodsManagerFragment_to_goodsDetailFragment, Bundle().apply {
                    putLong("id", goods.id)
                })
            }
            2 == goods.buying -> {
                nav().navigate(R.id.action_goodsManagerFragment_to_offLineDetailFragment, Bundle().apply {
                    putLong("id", goods.id)
                })
            }
        }
    }

    override fun layoutId() = R.layout.fragment_for_sales

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val forSalesBean = forSalesAdapter.data[position]
        when (view.id) {
            R.id.btn_operate -> {
                operatePosition = position
                ConfirmDialogFragment.newInstance("取消", "确认", "是否下架 ${forSalesBean.name}", object : ConfirmDialogFragment.OnConfirmClick {
                    override fun setOnConfirmClick() {
                        // The status is changed on the list's own bean before saving, and the row
                        // stays visible until commitResult emits.
                        forSalesBean.status = 1
                        cloudShopVM.editGood(forSalesBean)
                    }

                }).show(childFragmentManager, null)
            }
        }
    }
}
