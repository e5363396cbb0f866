/*
 * Runs the member shop search screen, which shows saved search history from the local database,
 * discovery results based on the first history entry, and hot keywords loaded by the view model.
 * Every way of searching ends in toShopClassicsDetailsFragment, which navigates with the chosen
 * term: the keyboard action, the search button, or tapping an item in any of the three lists.
 * Typed terms are saved before navigating. onResume reloads the history, and that reload requests
 * discovery results, which createObserver then pushes into the adapters. Deleting a history entry
 * goes through onItemChildClick, which also reloads the history.
 */
package com.ixvitro.weStar.fragment.member

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.member.SearchRecommendHotAdapter
import com.ixvitro.weStar.adapter.member.SearchResultAdapter
import com.ixvitro.weStar.db.OperateDataBase
import com.ixvitro.weStar.db.SearchDao
import com.ixvitro.weStar.db.SearchResult
import com.ixvitro.weStar.viewModel.MemberShopVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import kotlinx.android.synthetic.main.fragment_shop_search.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.hideSoftKeyboard
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

/**
 * 搜索页面
 */
class MemberShopSearchFragment : BaseVmFragment<MemberShopVM>(),OnItemChildClickListener {
    override fun layoutId(): Int = R.layout.fragment_shop_search

    private val memberShopVm: MemberShopVM by viewModels()

    /**
     * Background drawables shared by both SearchResultAdapter instances; how they are matched to
     * items is decided inside the adapter.
     */
    private val bgSearchResultArray : Array<Int> by lazy {
        arrayOf(
            R.drawable.bg_search_result1,
            R.drawable.bg_search_result5,
            R.drawable.bg_search_result4,
            R.drawable.bg_search_result0,
            R.drawable.bg_search_result_1,
            R.drawable.bg_search_result3,
            R.drawable.bg_search_result2,
            R.drawable.bg_search_result1_,
        )
    }

    ////历史搜索
    private val searchResultAdapter : SearchResultAdapter by lazy {
        SearchResultAdapter(bgSearchResultArray,mutableListOf())
    }

    ///发现搜索
    private val searchFindAdapter : SearchResultAdapter by lazy {
        SearchResultAdapter(bgSearchResultArray,mutableListOf())
    }

    ///热词搜索
    private val searchRecommendHotAdapter : SearchRecommendHotAdapter by lazy {
        SearchRecommendHotAdapter(mutableListOf())
    }



    /**
     * Created on first use; every read and write below is called directly from UI callbacks.
     */
    val searchDao: SearchDao by lazy {
        OperateDataBase.database.getSearchDao()
    }

    override fun initView(savedInstanceState: Bundle?) {
        rvHistorySearch.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(6f),SizeUtils.dp2px(6f)))

        //历史搜索
        rvHistorySearch.adapter = searchResultAdapter
        // Shown when history has no entries, including after the last one is deleted.
        searchResultAdapter.setEmptyView(R.layout.item_search_result_empty)

        searchResultAdapter.setOnItemClickListener { adapter, view, position ->
            val condition = searchResultAdapter.data[position]
            toShopClassicsDetailsFragment(condition)
        }
        // Only the delete icon forwards child clicks, and they go to this fragment's
        // onItemChildClick.
        searchResultAdapter.addChildClickViewIds(R.id.iv_image_del)
        searchResultAdapter.setOnItemChildClickListener(this)

        //发现页面
        searchFindAdapter.setEmptyView(R.layout.item_search_result_empty)
        rvSearchDiscover.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(6f),SizeUtils.dp2px(6f)))
        rvSearchDiscover.adapter = searchFindAdapter
        searchFindAdapter.setOnItemClickListener { adapter, view, position ->
            val condition = searchFindAdapter.data[position]
            toShopClassicsDetailsFragment(condition)
        }

        //热词页面
        rvRecommendHot.adapter = searchRecommendHotAdapter
       // Hot items are objects, so their title is passed on as the search term.
       searchRecommendHotAdapter.setOnItemClickListener { adapter, view, position ->
           val searchHotChange = searchRecommendHotAdapter.data[position]
           toShopClassicsDetailsFragment(searchHotChange.title)
       }




        onViewClick()


        // Empty input only shows a toast. Otherwise the term is saved, the keyboard is hidden and
        // the screen navigates. Both branches return false, so the action is not reported as
        // handled.
        etInput.setOnEditorActionListener(TextView.OnEditorActionListener { textView, actionId, event ->
                val searchValue = textView?.text.toString()
                if (TextUtils.isEmpty(searchValue)) {
                    ToastUtils.showShort("请输入商品名称")
                    return@OnEditorActionListener false
                }

                val search = SearchResult(searchValue)
                searchDao.insertSearch(search)

            hideSoftKeyboard(requireActivity())

            toShopClassicsDetailsFragment(searchValue)

            return@OnEditorActionListener false
        })

        // The result arrives through searchHotList in createObserver.
        memberShopVm.searchHot(1)

    }

    override fun onResume() {
        super.onResume()

        // Reloading on every resume makes terms saved just before navigating away show up on
        // return.
        setReachHistoryData()
    }

    override fun createObserver() {

        // 请求完成数据回来 更新标签列表信息列表
        memberShopVm.listString.observe(viewLifecycleOwner, Observer {

            // setNewInstance replaces the adapter's whole list with the discovery results
            // requested in setReachHistoryData.
            searchFindAdapter.setNewInstance(it)
        })

        memberShopVm.searchHotList.observe(viewLifecycleOwner, Observer {

            searchRecommendHotAdapter.setNewInstance(it)
        })

        memberShopVm.memberProductList.observe(viewLifecycleOwner, Observer {
        })

    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * 初始化点击事件
     */
    private fun onViewClick() {

        // One handler serves all three views and dispatches by view id; repeated rapid clicks are
        // filtered by setOnclickNoRepeat.
        setOnclickNoRepeat(imgBack, tvSearch,tvDel,){
            when(it.id){
                R.id.imgBack-> nav().navigateUp()
                R.id.tvSearch-> {

                    val searchValue = etInput.text.toString()

                    if(TextUtils.isEmpty(searchValue)){
                        ToastUtils.showShort("请输入商品名称")
                    }else{

                        hideSoftKeyboard(requireActivity())

                        val search = SearchResult(searchValue)
                        searchDao.insertSearch(search)



                        toShopClassicsDetailsFragment(searchValue)
                    }
                }
                R.id.tvDel->{

                    // Only flips the adapter's delete-mode flag; what the items show in that mode
                    // is handled by the adapter.
                    searchResultAdapter.isDel = !searchResultAdapter.isDel

                }

            }
        }
    }


    /**
     * The destination receives the term under "condition"; every call from this screen also sets
     * "showSearch" to true.
     */
    private fun toShopClassicsDetailsFragment(condition : String){
        nav().navigate(R.id.action_memberShopSearchFragment_to_memberShopClassicsDetailsFragment, bundleOf(
            "condition" to condition,
            "showSearch" to true
        ))
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the history adapter directly, since it is the only adapter with
        // this listener.
        val data = searchResultAdapter.data[position]

        // The record to delete is rebuilt from its name string, and the whole list is then
        // reloaded instead of one row being removed.
        searchDao.deleteSearch(SearchResult(data))

        setReachHistoryData()
    }

    /**
     * Maps stored entities to their names and replaces the history list. If any exist, it requests
     * discovery results for the first entry's name, and those results come back through
     * listString.
     */
    private fun setReachHistoryData(){
        val listShop = searchDao.getListSearch()
        val list = ArrayList<String>()
        listShop.forEach {
            list.add(it.name)
        }
        searchResultAdapter.setNewInstance(list)

        if(listShop != null && listShop.isNotEmpty()){
            memberShopVm.searchFind(listShop[0].name, 30, 1)
        }
    }


}
