/*
 * Shows a paged list of the user's task items with pull-to-refresh and load-more, topped by a
 * header whose presence depends on the WeChat status that TaskVM reports. initView sends the first
 * status and list requests, and the observers set up in createObserver fill the list and the
 * header. The shared page counter ties these together: refresh and event callbacks reset it to 1,
 * load-more raises it, and the list observer uses it to decide whether to replace or append rows.
 * Tapping a row's apply button stores that item and calls spreadApply, and that call's result
 * navigates with the stored item's id.
 */
package com.ixvitro.weStar.fragment.task

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.task.MomentsOrderAdapter
import com.ixvitro.weStar.databinding.HeaderMomentSettleBinding
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.settle.MomentsSettleActivity
import com.ixvitro.weStar.viewModel.TaskVM
import com.ixvitro.xinyue.bean.TaskForUserItem
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import kotlinx.android.synthetic.main.fragment_club.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

class MomentsOrderFragment : BaseVmFragment<TaskVM>(), OnRefreshLoadMoreListener,
    OnItemChildClickListener {

    private val type = 1
    val limit = 10
    var page = 1
    /**
     * Backing list handed to the adapter, so the list observer's clear and addAll calls change the
     * data the adapter shows.
     */
    private val forUserList = ArrayList<TaskForUserItem>()
    private val taskVm: TaskVM by viewModels()
    private var headerBinding: HeaderMomentSettleBinding? = null
    /**
     * Holds the row last tapped, so onItemChildClick must set it before calling spreadApply,
     * because the spreadApply observer reads its id.
     */
    private var taskForUserItem: TaskForUserItem? = null

    private val momentsAdapter: MomentsOrderAdapter by lazy {
        MomentsOrderAdapter(
            forUserList
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(): MomentsOrderFragment {
            // No arguments are put in the bundle, so callers pass nothing.
            val args = Bundle()
            val fragment = MomentsOrderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_club
    }

    override fun initView(savedInstanceState: Bundle?) {
        recyclerView.addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(10f),
                SizeUtils.dp2px(8f)
            )
        )
        recyclerView.adapter = momentsAdapter
        momentsAdapter.setEmptyView(R.layout.layout_shop_empty)
        momentsAdapter.addChildClickViewIds(R.id.rl_apply)
        momentsAdapter.setOnItemChildClickListener(this)
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        taskVm.userWeChatStatus()
        // The first load asks for page 1 and passes true, while onRefresh and onLoadMore pass
        // false.
        taskVm.listForUser(limit, page, type, true)
    }

    override fun createObserver() {
        taskVm.weChatStatus.observe(viewLifecycleOwner) { status ->
            if (1 != status.status) {
                if (headerBinding == null) {
                    headerBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(requireContext()),
                        R.layout.header_moment_settle,
                        null,
                        false
                    )
                    momentsAdapter.addHeaderView(headerBinding!!.root)
                }
                headerBinding!!.rlSettle.setOnClickListener {
                    if (status.status == 0) {
                        ToastUtils.showShort("审核中不可提交")
                    } else {
                        startActivity(Intent(requireActivity(), MomentsSettleActivity::class.java))
                    }
                }
                headerBinding!!.status = status.status
            } else {
                momentsAdapter.removeAllHeaderView()
            }
        }
        taskVm.taskForUserList.observe(viewLifecycleOwner) {
            // Page 1 replaces the rows, and later pages append, so a second page of 10 after a
            // first page of 10 gives 20 rows.
            if (page == 1) {
                forUserList.clear()
            }
            forUserList.addAll(it)
            momentsAdapter.setList(forUserList)
            // Both indicators are stopped because this one observer serves refresh and load-more
            // alike.
            smartRefreshLayout.finishLoadMore()
            smartRefreshLayout.finishRefresh()

        }
        taskVm.spreadApply.observe(viewLifecycleOwner) {
            nav().navigate(R.id.action_order, bundleOf("taskId" to taskForUserItem!!.id))
        }
        eventViewModel.taskRefresh.observeInFragment(this) {
            page = 1
            // An external task refresh event reloads from page 1, so the observer replaces the
            // list.
            taskVm.listForUser(limit, page, type, true)
        }
        eventViewModel.settleMoments.observeInFragment(this) {
            // The status is asked for again so the header follows any change after the settle
            // screen.
            taskVm.userWeChatStatus()
        }


    }

    override fun showLoading(message: String) {
        this.showLoadingExt(message)
    }

    override fun dismissLoading() {
        this.dismissLoadingExt()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request, so the observer sees a page above 1 and appends.
        page++
        taskVm.listForUser(limit, page, type, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resets to page 1 so the next result replaces the list, and reloads the header status
        // too.
        page = 1
        taskVm.userWeChatStatus()
        taskVm.listForUser(limit, page, type, false)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        taskForUserItem = momentsAdapter.data[position]
        taskVm.spreadApply(taskForUserItem!!.id)

    }


}
