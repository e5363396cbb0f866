/*
 * Shows the tasks emitted by the taskList LiveData of TaskVM in a single list that has
 * pull-to-refresh. initView attaches the adapter and the tap listener, and createObserver swaps in
 * each new list and stops the refresh indicator. Tapping a row navigates to another destination
 * with that task's taskId in a Bundle.
 */
package com.ixvitro.weStar.fragment.task

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.task.TaskBountyAdapter
import com.ixvitro.weStar.bean.TaskRecommend
import com.ixvitro.weStar.viewModel.TaskVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

class BountyFragment : BaseVmFragment<TaskVM>(), OnItemClickListener {
    private val taskVm: TaskVM by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(): BountyFragment {
            val fragment = BountyFragment()
            val bundle = Bundle()

            fragment.arguments = bundle
            return fragment
        }
    }


    private val taskBountyAdapter by lazy {
        TaskBountyAdapter(
            mutableListOf()
        )
    }

    override fun layoutId(): Int {
        return 2131558607
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Needs the inflated layout; view!! throws if the view does not exist yet.
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = taskBountyAdapter
        // The fragment itself is the listener, so taps reach onItemClick below.
        taskBountyAdapter.setOnItemClickListener(this)
        // 下拉刷新暂无操作
        view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {  }

    }

    override fun createObserver() {
        // Each emission replaces the adapter's whole data set.
        taskVm.taskList.observe(viewLifecycleOwner, Observer {
            taskBountyAdapter.setNewInstance(it)
            view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        })
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's current data, which is the last list received from
        // taskList.
        val task = taskBountyAdapter.data[position]
        nav().navigate(2131362013,
            Bundle().apply { putString("taskId", task.taskId) })
    }
}
