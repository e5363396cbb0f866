/*
 * Shows a paged list of member-shop products for a search condition passed in the fragment
 * arguments, and lets the user search again. initView reads the condition, wires up the list, the
 * refresh layout and the search controls, then asks MemberShopVM for page 1. createObserver
 * receives each page from memberProductList and either replaces or appends to productList,
 * depending on page. The page and condition fields are shared by search, refresh and load-more, so
 * each request uses the latest search text. Each new search is saved through SearchDao before it
 * is queried.
 */
package com.ixvitro.weStar.fragment.member

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.member.MemberProductAdapter
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.bean.MemberProduct
import com.ixvitro.weStar.databinding.FragmentShopClassicsDetailsBinding
import com.ixvitro.weStar.db.OperateDataBase
import com.ixvitro.weStar.db.SearchDao
import com.ixvitro.weStar.db.SearchResult
import com.ixvitro.weStar.viewModel.MemberShopVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.hideSoftKeyboard

class ShopClassicsDetailsFragment : BaseFragment<MemberShopVM, FragmentShopClassicsDetailsBinding>(),
        OnItemClickListener,
        OnRefreshLoadMoreListener,
        TextView.OnEditorActionListener {

    /**
     * The queries and the observer in createObserver both use this fragment-scoped instance, so
     * results arrive where they are observed.
     */
    private val memberShopVM:MemberShopVM by viewModels()

    private val memberProductAdapter:MemberProductAdapter by lazy {
        MemberProductAdapter(mutableListOf())
    }

    /**
     * One-based page number. Search and refresh set it to 1 and load-more increments it; the
     * observer reads it to decide whether to clear the list first.
     */
    private var page:Int = 1
    private var condition:String = ""

    /**
     * Holds every page loaded so far and is handed to the adapter as its data.
     */
    val productList = arrayListOf<MemberProduct>()

    val limit:Int = 10

    val searchDao: SearchDao by lazy { OperateDataBase.database.getSearchDao() }

    override fun layoutId(): Int = R.layout.fragment_shop_classics_details

    override fun initView(savedInstanceState: Bundle?) {
        // A missing "condition" argument throws, so the fragment must be opened with one.
        condition = arguments?.getString("condition") ?: throw NullPointerException()
        val showSearch = arguments?.getBoolean("showSearch", false)
        requireView().findViewById<TextView>(R.id.tvTitle).text = condition
        mDatabind.showSearch = showSearch
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(7f),0))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = memberProductAdapter
        memberProductAdapter.setOnItemClickListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshLoadMoreListener(this)

        requireView().findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tvSearch).setOnClickListener {
            val etInput = requireView().findViewById<EditText>(R.id.etInput)

            val input = etInput.text.toString()

            // Empty input only shows a toast and sends no request.
            if (TextUtils.isEmpty(input)) {
                ToastUtils.showShort("请输入商品名称")
            } else {
                // Resetting to page 1 makes the observer replace the list instead of appending to
                // it.
                page = 1
                condition = input
                hideSoftKeyboard(requireActivity())
                val searchResult = SearchResult(condition)
                // The search term is stored before the request is sent.
                searchDao.insertSearch(searchResult)
                memberShopVM.queryMemberShopProduct(condition,limit,page)
            }
        }
        requireView().findViewById<EditText>(R.id.etInput).setOnEditorActionListener(this)
        if (condition != null) {
            memberShopVM.queryMemberShopProduct(condition!!,limit,page)
        }
    }

    override fun createObserver() {
        memberShopVM.memberProductList.observe(viewLifecycleOwner) {
            // Only a first page with no items shows the empty view; an empty later page simply
            // adds nothing.
            if (page == 1) {
                if (it == null || it.size <= 0) {
                    memberProductAdapter.setEmptyView(R.layout.include_not_data_view)
                }
            }
            if (page == 1) {
                productList.clear()
            }
            // Pages accumulate: a 10-item page 1 followed by a 10-item page 2 leaves 20 items.
            productList.addAll(it)
            memberProductAdapter.data = productList
            memberProductAdapter.notifyDataSetChanged()
            // Both finish calls run on every result, so whichever indicator, load-more or refresh,
            // is active stops.
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val memberProduct = memberProductAdapter.data[position]
        nav().navigate(R.id.action_to_merchantProductDetailsFragment,
        Bundle().apply {
            putLong("id",memberProduct.eid)
            // The price is multiplied by 100 before it is passed on, so 12.5 becomes 1250.0.
            putDouble("salePrice",memberProduct.salePrice * 100)
        })

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, moving from page 1 to page 2 requests the next 10 items under the current
        // condition.
        page = page + 1
        memberShopVM.queryMemberShopProduct(condition,limit,page)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        memberShopVM.queryMemberShopProduct(condition,limit,page)
    }

    /**
     * Runs the same search as the search button for any editor action, using the field's own text.
     * It returns false in every case, so the action is not marked as consumed.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (TextUtils.isEmpty(v?.text)) {
            ToastUtils.showShort("请输入商品名称")
            return false
        }
        page = 1
        condition = v?.text.toString()
        hideSoftKeyboard(requireActivity())
        val searchResult = SearchResult(condition)
        searchDao.insertSearch(searchResult)
        memberShopVM.queryMemberShopProduct(condition,limit,page)
        return false
    }
}
