/*
 * Shows a search results tab as a RecyclerView backed by SearchInCityAdapter, with spacing between
 * items and an empty-state layout. createObserver registers nothing, so this class never adds
 * items to the adapter once it is created.
 */
package com.ixvitro.weStar.fragment.search

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.store.SearchInCityAdapter
import com.ixvitro.weStar.viewModel.SearchVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment

class SearchInCitySeverFragment:BaseVmFragment<SearchVM>() {
    override fun createObserver() {
    }

    override fun layoutId(): Int =R.layout.fragment_search_in_city_sever
    /**
     * Created on first use with an empty mutable list, so the empty-state layout shows until the
     * adapter receives items.
     */
    private val searchCityInAdapter: SearchInCityAdapter by lazy { SearchInCityAdapter(mutableListOf()) }

    override fun initView(savedInstanceState: Bundle?) {

        //设置间隔
        val itemDecoration = SpaceItemDecoration(SizeUtils.dp2px(10F),SizeUtils.dp2px(5F))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(itemDecoration)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = searchCityInAdapter
        searchCityInAdapter.setEmptyView(R.layout.item_no_data_store)
    }


    companion object{
        @JvmStatic
        fun newInstance()=SearchInCitySeverFragment().apply { arguments=Bundle() }
    }
}
