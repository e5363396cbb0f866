/*
 * Shows one filtered, paged list of the user's tasks and opens a task's detail screen on tap.
 * initView builds the list with the item layout and type filter taken from the arguments, then
 * requests page 1. Pull-to-refresh resets the page to 1, and load-more moves to the next page.
 * Each emission of the view model's list stops both spinners. On page 1 the emission replaces
 * orderList, and on later pages it is appended. The adapter and the click handlers all read that
 * same orderList.
 */
package com.ixvitro.xinyue.fragment.manage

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
import com.ixvitro.xinyue.adapter.TaskManageAdapter
import com.ixvitro.xinyue.bean.TaskForUserItem
import com.ixvitro.xinyue.viewModel.ManageVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav

class ManageTaskFragment : BaseVmFragment<ManageVM>(),
    OnItemChildClickListener, OnRefreshLoadMoreListener, OnItemClickListener {

    companion object {
        @JvmStatic
        fun newInstance(layoutId: Int, type: String): ManageTaskFragment {
            val fragment = ManageTaskFragment()
            fragment.arguments = Bundle().apply {
                putInt("layoutId", layoutId)
                putString("type", type)
            }
            return fragment
        }
    }

    /**
     * Set in initView to the base class's view model. If createObserver runs while this is still
     * null, nothing gets observed.
     */
    private var managerVm: ManageVM? = null
    private var taskAdapter: TaskManageAdapter? = null

    /**
     * Page size sent with every listByUser request.
     */
    private val limit: Int = 10
    /**
     * One-based page counter. onRefresh and onLoadMore change it before each request, and the
     * observer reads it to choose between replacing and appending.
     */
    var page = 1

    private var type: String = ""
    override fun layoutId(): Int = R.layout.fragment_manage_task


    override fun initView(savedInstanceState: Bundle?) {
        // Scoping the view model to this fragment gives each page instance its own ManageVM and
        // its own taskForUserList.
        managerVm = ViewModelProvider(this)[ManageVM::class.java]
        // getInt returns 0 for a missing key, so this is null only when the fragment has no
        // arguments at all.
        val layoutId = arguments?.getInt("layoutId")
        // If the type is missing, toString turns the null into the text "null", and that text is
        // then sent as the filter.
        type = arguments?.getString("type").toString()
        if (layoutId != null) {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
                addItemDecoration(
                    SpaceItemDecoration(
                        SizeUtils.dp2px(14f),
                        SizeUtils.dp2px(7f)
                    )
                )
                // The adapter gets orderList itself, not a copy. That keeps adapter positions and
                // orderList indexes in line.
                taskAdapter = TaskManageAdapter(layoutId, orderList)

                adapter = taskAdapter
                taskAdapter?.setEmptyView(R.layout.empty_layout)
                taskAdapter?.addChildClickViewIds(R.id.tvOperate, R.id.tvCheck)
                taskAdapter?.setOnItemChildClickListener(this@ManageTaskFragment)
                taskAdapter?.setOnItemClickListener(this@ManageTaskFragment)
            }
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setOnRefreshLoadMoreListener(this)
        // Initial request for page 1, made once the listener and adapter are in place.
        managerVm?.listByUser(limit, page, type, true)
    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // requireView inside the callback has a view to work on.
        managerVm?.taskForUserList?.observe(viewLifecycleOwner) {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                .finishLoadMore()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                .finishRefresh()
            // For example, a refresh sets page to 1, so 10 new items replace the list. A following
            // load-more sets page to 2, and its 10 items are appended to make 20.
            if (page == 1) orderList.clear()
            orderList.addAll(it)
            taskAdapter?.setList(orderList)
        }
    }

    private val orderList: ArrayList<TaskForUserItem> = arrayListOf()

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes orderList directly, which works because the adapter's data is
        // orderList.
        val taskForUserItem = orderList.get(position)
        // Only the tvCheck child navigates.
        if (view.id == R.id.tvCheck) {
            nav().navigate(
                R.id.action_xinYueFragment_to_promoteFragment, bundleOf("taskId" to taskForUserItem.id)
            )
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page += 1
        managerVm?.listByUser(limit, page, type, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        managerVm?.listByUser(limit, page, type, false)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val taskForUserItem = orderList.get(position)
        // A tap on the whole row opens the same destination with the same taskId as tvCheck.
        nav().navigate(
            R.id.action_xinYueFragment_to_promoteFragment, bundleOf("taskId" to taskForUserItem.id)
        )
    }
}
