/*
 * Shows two lists on one screen: a fixed set of four category labels and a task list whose content
 * comes from the taskList LiveData of TaskVM. initView looks up views in the inflated layout,
 * attaches spacing, adapters and listeners, and reads the type argument that newInstance stores.
 * createObserver replaces the whole task list on every emission and ends any pull-to-refresh in
 * progress. Tapping a task navigates to another destination and passes that task's taskId.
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
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.task.TaskAppExperienceAdapter
import com.ixvitro.weStar.adapter.task.TaskAppExperienceClassicsAdapter
import com.ixvitro.weStar.bean.TaskRecommend
import com.ixvitro.weStar.viewModel.TaskVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

class AppExperienceFragment : BaseVmFragment<TaskVM>(), OnItemClickListener {
    /**
     * Obtained with viewModels(), so this TaskVM instance is scoped to this fragment and survives
     * configuration changes with it.
     */
    private val taskVm: TaskVM by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(type: String): AppExperienceFragment {
            val fragment = AppExperienceFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Built lazily on first use in initView and reused afterwards; it starts with an empty list.
     */
    private val taskAppExperienceClassicsAdapter by lazy {
        TaskAppExperienceClassicsAdapter(
            mutableListOf()
        )
    }

    private val taskAppExperienceAdapter by lazy {
        TaskAppExperienceAdapter(
            mutableListOf()
        )
    }

    override fun layoutId(): Int {
        return 2131558603
    }

    /**
     * Every lookup uses view!!, so this must run after the layout is inflated or it throws
     * NullPointerException.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The category labels are fixed here and do not depend on the ViewModel.
        val experienceClassicsList = ArrayList<String>()
        experienceClassicsList.add("游戏")
        experienceClassicsList.add("短视频")
        experienceClassicsList.add("交友娱乐")
        experienceClassicsList.add("热门APP")
        // The 10f dp spacing is converted to pixels for the screen density, e.g. about 30 px at
        // density 3.
        view!!.findViewById<RecyclerView>(R.id.rvClassics).addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(10f), 0
            )
        )
        view!!.findViewById<RecyclerView>(R.id.rvClassics).adapter = taskAppExperienceClassicsAdapter
        taskAppExperienceClassicsAdapter.setNewInstance(experienceClassicsList)

        view!!.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(15f), SizeUtils.dp2px(15f)))
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = taskAppExperienceAdapter
        taskAppExperienceAdapter.setOnItemClickListener(this)
        // This yields null when no arguments Bundle is set and an empty string when the "type" key
        // is absent.
        val type = arguments?.getString("type", "")
        // 下拉刷新暂无操作
        view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {  }

    }

    override fun createObserver() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // view!! below has a view to use.
        taskVm.taskList.observe(viewLifecycleOwner, Observer {
            taskAppExperienceAdapter.setNewInstance(it)
            // Called after each emission so the refresh indicator stops once new data is shown.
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
        // The position indexes the list most recently set from taskList.
        val task = taskAppExperienceAdapter.data[position]
        nav().navigate(2131362013,
            Bundle().apply { putString("taskId", task.taskId) })
    }


}
