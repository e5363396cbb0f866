/*
 * Lists tasks for a string status passed through newInstance and opens one of two detail screens
 * for a tapped task. initView stores the status on both the fragment and the adapter, wires the
 * RecyclerView, then calls taskVm.myTaskState. The taskStatus observer replaces the adapter's
 * whole data set with each result. No paging or refresh listener is wired here.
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
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.TaskStatusAdapter
import com.ixvitro.weStar.bean.TaskStatus
import com.ixvitro.weStar.viewModel.TaskVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import java.util.Collections

class TaskStateThirdFragment : BaseVmFragment<TaskVM>(), OnItemClickListener {

    companion object {
        @JvmStatic
        fun newInstance(status: String): TaskStateThirdFragment {
            val fragment = TaskStateThirdFragment()
            val bundle = Bundle()
            bundle.putString("status",status)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val taskVm: TaskVM by viewModels()
    private var status =""
    /**
     * Starts with an empty list; setNewInstance in the observer swaps in each result.
     */
    private val taskStatusAdapter: TaskStatusAdapter by lazy { TaskStatusAdapter(R.layout.item_task_state, Collections.emptyList())  }


    override fun layoutId(): Int = R.layout.fragment_task_third_state

    override fun initView(savedInstanceState: Bundle?) {
        // The !! throws if the fragment has no arguments; a bundle without the key yields the
        // empty-string default instead.
        status = arguments?.getString("status","")!!
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(10f),
                SizeUtils.dp2px(10f),
            )
        )
        // Set before the adapter is attached, so the status is already on the adapter when it is
        // first bound.
        taskStatusAdapter.status = status
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = taskStatusAdapter
        taskStatusAdapter.setEmptyView(R.layout.layout_empty)
        taskStatusAdapter.setOnItemClickListener(this)
        taskVm.myTaskState(status)
    }

    override fun createObserver() {
        taskVm.taskStatus.observe(viewLifecycleOwner, Observer {
            taskStatusAdapter.setNewInstance(it)
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from the adapter's own data rather than a separate list, so the position matches
        // whatever the observer last set.
        val taskStatus = taskStatusAdapter.data[position]
        // task type "1" opens its own detail screen, every other type the shared one
        if("1" ==taskStatus.taskType){
            nav().navigate(R.id.action_taskStateFragment_to_taskDetailFragment, Bundle().apply {
                putString("taskId", taskStatus.taskId)
                putString("type", taskStatus.taskType)
                putString("status", status)
            })
        }else{
            // Same bundle keys as the branch above, so both destinations receive taskId, type and
            // this list's status alike; only the navigation action differs.
            nav().navigate(R.id.action_taskStateFragment_to_netPointTaskDetailFragment, Bundle().apply {
                putString("taskId", taskStatus.taskId)
                putString("type", taskStatus.taskType)
                putString("status", status)
            })
        }
    }

}
