/*
 * Shows the tasks of one status in a list and reports how many arrived. newInstance puts the
 * status in the arguments and keeps the count listener on the instance. initView reads the status
 * back, sets up the list and asks TaskVM to load it. The observer in createObserver fills the
 * adapter and passes the size to the listener, and tapping a row opens one of two screens, chosen
 * by the task's type.
 */
package com.ixvitro.weStar.fragment.task

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.TaskStatusAdapter
import com.ixvitro.weStar.viewModel.TaskVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import kotlinx.android.synthetic.main.fragment_uncommit_task.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import java.util.Collections

/**
 * 待提交、已下载 加载页面
 */
class UnCommitTaskStateFragment : BaseVmFragment<TaskVM>(), OnItemClickListener {
    /**
     * Filled from the arguments in initView, then passed both to the adapter and to whichever
     * screen a row opens.
     */
    private var status: String = ""
    companion object {
        @JvmStatic
        fun newInstance(status:String,onTaskList: OnTaskList):UnCommitTaskStateFragment{
            return UnCommitTaskStateFragment().apply {
                this.onTaskList = onTaskList
                arguments = Bundle().apply {
                    putString("status", status)
                }
            }
        }
    }

    /**
     * Held only as a field on this instance, not in the arguments, so calls through it use ?. and
     * are skipped when no listener was given.
     */
    private var onTaskList : OnTaskList? =null

    interface OnTaskList {
        //任务列表总数
        fun getTaskList(list: Int)
    }

    private val taskVm: TaskVM by viewModels()

    private val taskStatusAdapter by lazy {
        TaskStatusAdapter(R.layout.item_task_state, Collections.emptyList())
    }

    override fun layoutId(): Int {
        return R.layout.fragment_uncommit_task
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Needs the arguments bundle that newInstance sets; without any arguments the !! throws.
        status = arguments?.getString("status", "")!!
        (recyclerView.addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(10f),
                SizeUtils.dp2px(10f)
            )
        ))
        taskStatusAdapter.status= status
        recyclerView.adapter = taskStatusAdapter
        taskStatusAdapter.setEmptyView(R.layout.list_empty_layout)
        taskStatusAdapter.setOnItemClickListener(this)

        // The result comes back through taskStatus, which createObserver observes.
        taskVm.myTaskState(status)
    }

    override fun createObserver() {
        taskVm.run {
            taskStatus.observe(this@UnCommitTaskStateFragment, {
                // Replaces the whole list, so each result counts as a total; for example, 4 tasks
                // gives getTaskList(4).
                taskStatusAdapter.setNewInstance(it)
               onTaskList?.getTaskList((it.size))
            })
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val taskStatus = taskStatusAdapter.data[position]
        // position indexes the list last given to the adapter. Type "1" opens task detail and any
        // other type opens the other page, both with the same three keys.
        if (taskStatus.taskType == "1") {
           //待领取
            nav().navigate(
                R.id.action_myTask_to_task_detail,
                Bundle().apply {
                    putString("taskId", taskStatus.taskId)
                    putString("type", taskStatus.taskType)
                    putString("status", status)
                })
        } else {
            nav().navigate(
                R.id.action_myTask_to_uncommit_or_download_task,
                Bundle().apply {
                    putString("taskId", taskStatus.taskId)
                    putString("type", taskStatus.taskType)
                    putString("status", status)
                })
        }
    }
}
