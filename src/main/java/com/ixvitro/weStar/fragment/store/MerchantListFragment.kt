/*
 * Shows a paged, pull-to-refresh list of stores under a clickable header, and opens a store's
 * details when its row is tapped. initView builds the adapter over merchantList and registers the
 * header, item and refresh/load-more listeners. initData requests the first page, and onRefresh
 * and onLoadMore set page before requesting again. The storeEditList observer adds each result to
 * merchantList, clearing it first when page is 1, then hands the list to the adapter and ends both
 * indicators. Because the observer reads page, page must be set before each request.
 */
package com.ixvitro.weStar.fragment.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.store.MerchantListAdapter
import com.ixvitro.weStar.bean.StoreInfo
import com.ixvitro.weStar.viewModel.CloudShopVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

/**
 * 全部商户列表界面
 */
class MerchantListFragment : BaseVmFragment<CloudShopVM>(), OnRefreshLoadMoreListener,
    OnItemClickListener {
    /**
     * Page size passed as size in every getStoreType request.
     */
    private val limit: Int = 20
    /**
     * One-based page number, read by the observer to choose between replacing and appending; after
     * two load-mores it is 3 and results append.
     */
    var page = 1
    private lateinit var merchantListAdapter: MerchantListAdapter
    /**
     * Backing list shared with the adapter; it accumulates rows across pages until a page-1
     * response clears it.
     */
    private val merchantList = arrayListOf<StoreInfo>()
    companion object {
        @JvmStatic
        fun newInstance(): MerchantListFragment {
            // The bundle stays empty; no arguments are passed.
            val args = Bundle()
            val fragment = MerchantListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val cloudShopVM: CloudShopVM by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        merchantListAdapter = MerchantListAdapter(R.layout.item_merchant_list, merchantList)
        val headerView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_merchant_header,null)
        merchantListAdapter.addHeaderView(headerView)
        // Spacing of 10dp horizontally and 6dp vertically, converted to pixels for the decoration.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            SpaceItemDecoration(
                horizontal = SizeUtils.dp2px(10f),
                vertical = SizeUtils.dp2px(6f)
            )
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = merchantListAdapter

        // Tapping the header goes to enterStoreFragment rather than to a store entry.
        headerView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                 nav().navigate(R.id.enterStoreFragment)
            }
        })

        merchantListAdapter.setOnItemClickListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshLoadMoreListener(this)
    }

    override fun initData() {
        // Only the first load shows the loading dialog; refresh and load-more pass false and rely
        // on the refresh layout's own indicator.
        cloudShopVM.getStoreType(page = page, size = limit, showLoading = true)
    }

    override fun createObserver() {
        cloudShopVM.storeEditList.observe(viewLifecycleOwner, object : Observer<ArrayList<StoreInfo>> {
            override fun onChanged(t: ArrayList<StoreInfo>) {
                // Page 1 means first load or refresh, so old rows are dropped; any other page
                // appends.
                if (page == 1){
                    merchantList.clear()
                }
                merchantList.addAll(t!!)
                merchantListAdapter.setList(merchantList)
                // Both finish calls run whichever gesture started the request, so the active
                // indicator always stops.
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            }
        })
    }

    override fun showLoading(message: String) {
        showLoadingExt(message = message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun layoutId(): Int = R.layout.fragment_merchant_list

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request so the response is appended.
        page += 1
        cloudShopVM.getStoreType(page = page, size = limit, showLoading = false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reset so the observer clears the list before adding.
        page = 1
        cloudShopVM.getStoreType(page = page, size = limit, showLoading = false)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Looks up the row in the adapter's data and passes it to the details screen as a
        // Serializable under the key "store".
        val storeInfo = merchantListAdapter.data[position]
        nav().navigate(R.id.storeInfoFragment, Bundle().apply {
            putSerializable("store",storeInfo)
        })
    }
}
