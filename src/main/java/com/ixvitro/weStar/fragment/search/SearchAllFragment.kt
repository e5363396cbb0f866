/*
 * Shows a search results tab as a RecyclerView backed by SearchAllAdapter, with spacing between
 * items and an empty-state layout. createObserver registers nothing, so this class never adds
 * items to the adapter after it is created.
 */
package com.ixvitro.weStar.fragment.search

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.store.SearchAllAdapter
import com.ixvitro.weStar.viewModel.SearchVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment

class SearchAllFragment : BaseVmFragment<SearchVM>()
{

    override fun createObserver() {
    }

    override fun layoutId(): Int =R.layout.fragment_search_all
    /**
     * Created on first use with an empty mutable list, so the empty layout shows until items are
     * added.
     */
    private val searchAllAdapter: SearchAllAdapter by lazy { SearchAllAdapter(mutableListOf()) }

    override fun initView(savedInstanceState: Bundle?) {

        //设置间隔
        val itemDecoration = SpaceItemDecoration(SizeUtils.dp2px(10F),SizeUtils.dp2px(5F))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(itemDecoration)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = searchAllAdapter
        searchAllAdapter.setEmptyView(R.layout.item_no_data_store)
    }


    companion object{
        @JvmStatic
        fun newInstance()=SearchAllFragment().apply { arguments=Bundle() }
    }
}
