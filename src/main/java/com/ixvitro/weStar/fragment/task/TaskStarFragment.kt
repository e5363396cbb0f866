/*
 * Shows a paged task list in one of two modes chosen by the "type" argument. Type "1" adds a
 * wallet header and loads pages with getTaskList; any other value loads with taskListStar.
 * initView builds the adapter and requests the first page, and createObserver receives each page
 * through taskStar, then replaces or extends taskStarList. Pull-to-refresh resets page to 1 and
 * load-more increments it before asking again, so page already holds the new value when the
 * observer reads it. Item taps navigate to a detail or info screen according to the same type.
 */
package com.ixvitro.weStar.fragment.task

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.task.TaskStarAdapter
import com.ixvitro.weStar.bean.Page
import com.ixvitro.weStar.databinding.HeaderTaskItemBinding
import com.ixvitro.weStar.presenter.TaskPresenter
import com.ixvitro.weStar.viewModel.TaskVM
import com.ixvitro.xinyue.XinYueActivity
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import kotlinx.android.synthetic.main.fragment_task_list.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

//星计划

class TaskStarFragment() : BaseVmFragment<TaskVM>() ,OnItemClickListener ,OnRefreshLoadMoreListener{

    /**
     * Inflated only when type is "1"; the wallet observer writes into it, and myWallet is
     * requested only in that same case.
     */
    private lateinit var headerBinding:HeaderTaskItemBinding


    override fun layoutId(): Int {
        return R.layout.fragment_task_list
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    private val taskVm:TaskVM by viewModels()

    private lateinit var taskStarAdapter:TaskStarAdapter
    private val taskStarList = ArrayList<Page>()

    /**
     * 1-based page index shared by the request calls and the taskStar observer, which reads it to
     * decide whether to clear the list.
     */
    private var page = 1

    /**
     * Page size sent with every list request.
     */
    val size = 10

    /**
     * "1" selects the header, getTaskList and the task detail route; any other value selects
     * taskListStar and the task info route.
     */
    private var type = "1"

    companion object{
        @JvmStatic
        fun newInstance(type :String) = TaskStarFragment().apply {
            arguments = Bundle().apply {
                putString("type", type)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When the arguments carry no "type" key, getString's default makes this "1".
        type=arguments?.getString("type", "1")!!

        taskStarAdapter = TaskStarAdapter(mutableListOf())

        if ("1" == type){
            headerBinding = DataBindingUtil
                .inflate(LayoutInflater.from(requireContext()), R.layout.header_task_item, null, false)
            headerBinding.presenter = TaskPresenter()
            taskStarAdapter.addHeaderView(headerBinding.root)
            headerBinding.cl51.setOnClickListener {
                val intent = Intent(requireActivity(), XinYueActivity::class.java)
                intent.putExtra("canBack", true)
                startActivity(intent)
            }
        }

        recyclerView.addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(10f),
                SizeUtils.dp2px(10f)
            )
        )
        recyclerView.adapter = taskStarAdapter
        taskStarAdapter.setOnItemClickListener(this)

        smartRefreshLayout.setOnRefreshLoadMoreListener(this)

        // The initial load passes true as the last argument, while refresh and load-more pass
        // false.
        if ("1" == type){
            taskVm.myWallet()
            taskVm.getTaskList(this.page,size,true)
        }else{
            taskVm.taskListStar(this.page,size,true)
        }


    }

    //创建LiveData数据观察者
    override fun createObserver() {

        with(taskVm){

            taskStar.observe(this@TaskStarFragment){
                // Page 1 means a first load or a refresh, so earlier rows are dropped. After two
                // load-mores page is 3, and its 10 rows are appended to the 20 already held.
                if (page == 1){
                    taskStarList.clear()
                }

                taskStarList.addAll(it.page)

                // The adapter is given the same list instance that onItemClick indexes into.
                taskStarAdapter.data = taskStarList
                taskStarAdapter.notifyDataSetChanged()

                // Ends the load-more indicator after every delivered page, page 1 included.
                smartRefreshLayout.finishLoadMore()
            }

            //赏金
            walletData.observe(this@TaskStarFragment){
                headerBinding.totalTaskMoney = it.totalTaskMoney
            }

        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Looks up the tapped row by its position in the backing list.
        val task = taskStarList[position]
        if ("1" == type){
            nav().navigate(R.id.action_to_taskDetailFragment, Bundle().apply {
                putString("taskId", task.taskId)
                putString("type",type)
            })
        }else{
            nav().navigate(R.id.action_to_taskInfoFragment, Bundle().apply {
                putString("taskId", task.taskId)
                putString("type",type)
            })
        }


    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1

        if ("1" == type){
            taskVm.getTaskList(this.page,size,false)
        }else{
            taskVm.taskListStar(this.page,size,false)
        }

        // Closes the refresh indicator after a fixed 2000 ms delay, whether or not the data has
        // arrived by then.
        smartRefreshLayout.finishRefresh(2000)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request so that the observer sees a value above 1 and appends
        // instead of clearing.
        page ++

        if ("1" == type){
            taskVm.getTaskList(this.page,size,false)
        }else{
            taskVm.taskListStar(this.page,size,false)
        }

    }

}
