/*
 * Shows one page-by-page, pull-to-refresh list of local tasks, filtered by a status taken from the
 * fragment arguments. initView reads the status, asks TaskVM for the first page, and wires up the
 * RecyclerView, the adapter and the refresh layout. createObserver takes each delivered batch and
 * either replaces or appends to taskList. The choice depends on the shared page counter, which
 * onRefresh resets to 1 and onLoadMore raises. Tapping a row opens the detail screen with that
 * task's id.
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
import com.ixvitro.weStar.viewModel.TaskVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

class LocalPendingFragment : BaseVmFragment<TaskVM>(), OnItemClickListener,
    OnRefreshLoadMoreListener {

    companion object {
        @JvmStatic
        fun newInstance(status: Int) = LocalPendingFragment().apply {
            arguments = Bundle().apply {
                putInt("status", status)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_local_pending
    }

    private var status = 0

    /**
     * Page numbers start at 1. The observer treats page 1 as a fresh list and any higher page as
     * an extra batch.
     */
    private var page = 1

    val limit = 20

    private val taskVm: TaskVM by viewModels()

    val taskList = arrayListOf<LocalTaskItem>()

    private val localTaskAdapter: LocalTaskAdapter by lazy { LocalTaskAdapter(taskList) }

    override fun initView(savedInstanceState: Bundle?) {
        // If arguments is null, no first request is made and status stays 0. Only this first
        // request passes true as the last argument; refresh and load-more pass false.
        arguments?.getInt("status", 0)?.let {
            status = it
            taskVm.applyListByUser(limit, page, status, true)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(10f), 0))
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .run {
                adapter = localTaskAdapter
            }
        localTaskAdapter.setEmptyView(R.layout.layout_no_data)
        localTaskAdapter.setOnItemClickListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setOnRefreshLoadMoreListener(this)

    }

    override fun createObserver() {
        taskVm.localTaskStateList.observe(viewLifecycleOwner, Observer {
            // Page 1 means a first load or a refresh, so old rows are dropped. After two
            // load-mores, page is 3, so a batch of up to 20 is added to the rows already shown.
            if (page == 1) {
                taskList.clear()
            }
            taskList.addAll(it)
            localTaskAdapter.setList(taskList)
            // Both finish calls run on every delivery, so whichever indicator is spinning stops.
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()

        })
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This relies on taskList holding the rows in the same order the adapter shows them.
        val item = taskList[position]
        //跳转到详情
        nav().navigate(R.id.local_task_details_fragment, Bundle().apply {
            putLong("id", item.id)
        })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter goes up before the request, so the resulting batch is appended rather than
        // replacing the list.
        page++
        taskVm.applyListByUser(limit, page, status, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        taskVm.applyListByUser(limit, page, status, false)
    }
}
