/*
 * Shows a paged list of local task items filtered by the integer status passed through
 * newInstance, and opens a detail screen for a tapped item. initView reads the status, wires the
 * RecyclerView, adapter and refresh layout, then requests page 1. Every request goes through
 * taskVm.applyListByUser, and results come back through the localTaskStateList observer. The page
 * field is shared state: refresh and the taskRefresh event reset it to 1, load-more increments it,
 * and the observer reads it to decide whether to clear taskList before appending.
 */
package com.ixvitro.weStar.fragment.task

import android.os.Bundle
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
import com.ixvitro.weStar.adapter.task.LocalTaskAdapter
import com.ixvitro.weStar.bean.LocalTaskItem
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.viewModel.TaskVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav

class TaskStateLocalFragment  : BaseVmFragment<TaskVM>(), OnItemClickListener, OnRefreshLoadMoreListener {

    companion object {
        @JvmStatic
        fun newInstance(status: Int):TaskStateLocalFragment{
            val fragment =TaskStateLocalFragment()
            val bundle = Bundle()
            bundle.putInt("status",status)
            fragment.arguments =bundle
            return fragment
        }
    }

    /**
     * Stays 0 when the argument bundle has no "status" key, because getInt is given 0 as its
     * default.
     */
    private var mStatus:Int =0

    private val taskVm: TaskVM by viewModels()
    val limit = 20

    /**
     * The observer reads this when a response arrives, so it must already be set to the page of
     * the request that response answers.
     */
    private var page = 1

    /**
     * This is the one backing list for the adapter; onItemClick indexes it by adapter position, so
     * it must hold exactly what the adapter shows.
     */
    val taskList = ArrayList<LocalTaskItem>()

    private val localTaskAdapter: LocalTaskAdapter by lazy { LocalTaskAdapter(taskList) }

    override fun layoutId(): Int =R.layout.fragment_task_state

    override fun initView(savedInstanceState: Bundle?) {
        // All setup sits inside this let, so a fragment created without arguments gets no adapter,
        // no listeners and no first request.
        arguments?.let {
            mStatus = it.getInt("status",0)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
                SpaceItemDecoration(
                    SizeUtils.dp2px(10f),
                    0
                )
            )
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = localTaskAdapter
            localTaskAdapter.setEmptyView(R.layout.layout_empty)
            localTaskAdapter.setOnItemClickListener(this)
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshLoadMoreListener(this)
            page = 1
            taskVm.applyListByUser(limit, page,mStatus, true)
        }
    }

    override fun createObserver() {
        taskVm.localTaskStateList.observe(viewLifecycleOwner, Observer  {
            // For example, after a refresh page is 1 and old items are dropped; after two
            // load-mores page is 3 and the new batch is appended to the earlier ones.
            if (page == 1) {
                taskList.clear()
            }
            taskList.addAll(it)
            localTaskAdapter.setList(taskList)
            // Both finish calls run on every response, so whichever indicator, refresh or
            // load-more, is active gets stopped.
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
        })

        eventViewModel.taskRefresh.observeInFragment(this, Observer {
            page =1
            // The event path and the first load pass true as the last argument, while the swipe
            // refresh and load-more paths pass false.
            taskVm.applyListByUser(limit, page,mStatus, true)
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val localTaskItem = taskList[position]
        nav().navigate(R.id.action_localTaskStateList_to_localTaskStateDetailFragment, Bundle().apply {
            putLong("id",localTaskItem.id)
        })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page advances before the request is sent, so the observer sees a page above 1 and
        // appends instead of clearing.
        page++
        taskVm.applyListByUser(limit,page, mStatus,false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        taskVm.applyListByUser(limit,page,mStatus,false)
    }

}
