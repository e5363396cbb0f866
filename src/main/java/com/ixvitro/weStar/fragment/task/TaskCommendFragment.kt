/*
 * Shows a scrollable list of recommended tasks under a fixed header and opens a task's detail page
 * when an item is tapped. initView builds the adapter with the header, spacing and listeners, then
 * requests page 1 with 10 items. createObserver replaces the whole list each time the view model
 * emits taskList, and the loading hooks forward to the library's extension helpers.
 */
package com.ixvitro.weStar.fragment.task

import android.os.Bundle
import android.view.LayoutInflater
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
import com.ixvitro.weStar.adapter.task.TaskRecommendAdapter
import com.ixvitro.weStar.bean.TaskRecommend
import com.ixvitro.weStar.viewModel.TaskVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import java.util.Collections
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

class TaskCommendFragment:BaseVmFragment<TaskVM>(),
    OnItemClickListener,
    OnRefreshLoadMoreListener {

    private val taskVm:TaskVM by viewModels()

    /**
     * page and size are passed unchanged to the single getTaskList call; nothing here changes
     * page.
     */
    private var page = 1
    val size = 10
    /**
     * Assigned in initView; the taskList observer and the click handler both use it, so it must be
     * set before either runs.
     */
    private lateinit var taskRecommendAdapter:TaskRecommendAdapter

    override fun layoutId(): Int= R.layout.fragment_task_commend

    override fun initView(savedInstanceState: Bundle?) {
        // The header is inflated with no parent, so the layout params declared on its root are not
        // applied.
        val headView = LayoutInflater.from(requireContext()).inflate(R.layout.head_task_commend, null)
        taskRecommendAdapter = TaskRecommendAdapter(Collections.emptyList())
        taskRecommendAdapter.addHeaderView(headView)
        // Passes 10 dp, converted to pixels, for both spacing arguments of the decoration.
        requireView().findViewById<RecyclerView>(R.id.recyclerView) .addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(10f),SizeUtils.dp2px(10f)))
        requireView().findViewById<RecyclerView>(R.id.recyclerView) .adapter = taskRecommendAdapter
        taskRecommendAdapter.setOnItemClickListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshLoadMoreListener(this)

        taskVm.getTaskList(page,size,true)
    }

    override fun createObserver() {
        // setNewInstance swaps in the emitted list, so each emission replaces the shown items
        // rather than appending to them.
        taskVm.taskList.observe(viewLifecycleOwner, Observer<ArrayList<TaskRecommend>> {tasks->
            taskRecommendAdapter.setNewInstance(tasks)
        })
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped item's taskId is the only argument the detail destination receives, under the
        // key "taskId".
        val taskRecommend = taskRecommendAdapter.data[position]
        nav().navigate(R.id.action_myTaskFragment_to_taskDetailFragment, Bundle().apply {
            putString("taskId",taskRecommend.taskId)
        })
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    companion object {

        @JvmStatic
        fun newInstance(): TaskCommendFragment = TaskCommendFragment().apply { arguments =  Bundle() }
    }

}
