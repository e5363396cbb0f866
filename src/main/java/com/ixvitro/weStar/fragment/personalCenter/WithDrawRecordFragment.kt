/*
 * Shows a paged list of withdrawal records with pull-to-refresh and load-more. Each request asks
 * the view model for page current of size records, and its withDrawRecord live data feeds one
 * observer that extends recordList and hands the adapter a fresh copy. The current field is the
 * page cursor: onRefresh resets it to 1, onLoadMore increments it, and the observer reads it to
 * decide whether to clear the list before appending.
 */
package com.ixvitro.weStar.fragment.personalCenter

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.personal.WithDrawRecordAdapter
import com.ixvitro.weStar.bean.Record
import com.ixvitro.weStar.viewModel.PersonalMineVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import java.util.Collections

/**
 * 提现记录
 */
class WithDrawRecordFragment:BaseVmFragment<PersonalMineVM>(),OnRefreshLoadMoreListener {
    override fun layoutId(): Int {
        return R.layout.fragment_with_draw_record
    }
    /**
     * Page cursor, starting at 1. It must still hold the page just requested when that result
     * arrives, because the observer uses it to tell a first page from a follow-on page.
     */
    private var current:Int = 1
    val size:Int = 20
    private val personalCenterVM:PersonalMineVM by viewModels()
    /**
     * Holds every page received since the last first page. The adapter is only ever given copies
     * of this list.
     */
    private val recordList = ArrayList<Record>()
    private val withDrawRecordAdapter:WithDrawRecordAdapter by lazy {
        // The adapter starts empty and shows the empty view until the first result is observed.
        WithDrawRecordAdapter(Collections.emptyList())
    }
    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tvTitle).setOnClickListener { nav().navigateUp() }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = withDrawRecordAdapter
        withDrawRecordAdapter.setEmptyView(R.layout.empty_view)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshLoadMoreListener(this)
        personalCenterVM.withDrawRecord(current,size,true)
    }

    override fun createObserver() {
        personalCenterVM.withDrawRecord.observe(viewLifecycleOwner){
            // the first page replaces whatever was listed before
            if (current == 1){
                recordList.clear()
            }
            recordList.addAll(it.records)
            // The adapter gets a copy, so the next addAll changes only recordList. For example,
            // after pages 1 and 2 of 20 records each, the adapter receives a new 40-item list.
            withDrawRecordAdapter.setNewInstance(ArrayList(recordList))
            // Both indicators are stopped whatever triggered the request, so this one observer
            // serves the first load, refresh and load-more.
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
       current++
       personalCenterVM.withDrawRecord(current,size,false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        current = 1
        personalCenterVM.withDrawRecord(current,size,false)
    }
}
