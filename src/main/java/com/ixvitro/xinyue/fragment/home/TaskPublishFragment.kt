/*
 * Shows one paged, pull-to-refresh list of TaskForUserItem filtered by the auditStatus and status
 * from its arguments. initView attaches a TaskAdapter bound to orderList and requests page 1. The
 * taskForUserList observer clears orderList when page is 1 and appends otherwise, then pushes it
 * to the adapter. Every reload path sets page before calling listBuyUser, because the observer
 * reads page to choose between replacing and appending.
 */
package com.ixvitro.xinyue.fragment.home

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.adapter.TaskAdapter
import com.ixvitro.xinyue.bean.TaskForUserItem
import com.ixvitro.xinyue.eventModel
import com.ixvitro.xinyue.viewModel.HomeVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav

class TaskPublishFragment : BaseVmFragment<HomeVM>(), OnRefreshLoadMoreListener,
    OnItemChildClickListener, OnItemClickListener {

    companion object {
        @JvmStatic
        fun newInstance(layoutId: Int, auditStatus: Int, status: Int): TaskPublishFragment {
            // These three keys are the ones initView reads back; Bundle.getInt returns 0 for a
            // missing key.
            val args = Bundle()
            args.putInt("layoutId", layoutId)
            args.putInt("auditStatus", auditStatus)
            args.putInt("status", status)
            val fragment = TaskPublishFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var homeVm: HomeVM
    private var taskAdapter: TaskAdapter? = null
    private val limit = 10
    /**
     * One-based page counter shared by every listBuyUser call and the taskForUserList observer,
     * which treats page 1 as a fresh list.
     */
    var page = 1
    private var auditStatus: Int = 1
    var status: Int = 1
    override fun layoutId(): Int {
        return R.layout.fragment_task_publish
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(14f), SizeUtils.dp2px(7f)))

        // Each page has its own HomeVM (the one the base class watches for loading), so list
        // results and commitResult never reach other pages.
        homeVm = ViewModelProvider(this)[HomeVM::class.java]
        // orderList is declared below, but as a property initializer it is already built at
        // construction, before initView runs. The adapter is created only when arguments is
        // non-null.
        arguments?.getInt("layoutId")?.let {
            taskAdapter = TaskAdapter(it, orderList)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = taskAdapter
            taskAdapter!!.setEmptyView(R.layout.empty_layout)
            taskAdapter!!.addChildClickViewIds(R.id.tvOperate, R.id.tvCheck)
            taskAdapter!!.setOnItemChildClickListener(this)
            taskAdapter!!.setOnItemClickListener(this)
        }
        // The throw fires only when arguments is null; a missing key yields 0 instead.
        auditStatus = arguments?.getInt("auditStatus") ?: throw NullPointerException()
        status = arguments?.getInt("status") ?: throw NullPointerException()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setOnRefreshLoadMoreListener(this)
        // The initial load and the event-driven reloads pass true, while swipe refresh and load
        // more pass false.
        homeVm.listBuyUser(limit, page, auditStatus, status, true)
    }

    private val orderList = ArrayList<TaskForUserItem>()

    override fun createObserver() {
        homeVm.taskForUserList.observe(viewLifecycleOwner) {
            (requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout))
                .finishLoadMore()
            (requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout))
                .finishRefresh()
            // For example, after two load-mores page is 3, so a 10-item result is appended and a
            // 20-item orderList grows to 30. After a refresh page is 1, so the old items are
            // dropped first.
            if (page == 1) {
                orderList.clear()
            }

            orderList.addAll(it)
            taskAdapter?.setList(orderList)
        }

        homeVm.commitResult.observe(viewLifecycleOwner) {
            // Resets to the first page so the reload replaces the list instead of appending to it.
            page = 1
            homeVm.listBuyUser(limit, page, auditStatus, status, true)
        }

        eventModel.baseInfoRefresh.observeInFragment(this) {
            page = 1
            homeVm.listBuyUser(limit, page, auditStatus, status, true)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page is raised before the request so the observer appends the result.
        ++page
        homeVm.listBuyUser(limit, page, auditStatus, status, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        homeVm.listBuyUser(limit, page, auditStatus, status, false)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tvOperate -> {
                // position indexes orderList, the list last passed to setList, and sends that
                // item's id and current status to spreadStart.
                homeVm.spreadStart(orderList[position].id, orderList[position].status)
            }
            R.id.tvCheck -> nav().navigate(
                R.id.action_xinYueFragment_to_promoteFragment,
                bundleOf("taskId" to orderList[position].id)
            )
        }

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A tap anywhere on the row opens the same promote destination as tvCheck, with the item's
        // id as taskId.
        nav().navigate(
            R.id.action_xinYueFragment_to_promoteFragment,
            bundleOf("taskId" to orderList[position].id)
        )
    }

}
