/*
 * Hosts the task center screen: a row of three titles above a ViewPager2 of three task pages, kept
 * in step in both directions. initView binds the user and a presenter, fills the titles and pages
 * in matching order, registers the page callback and starts three view-model loads. createObserver
 * then copies task info and the user's grade into the binding, and reloads task info whenever the
 * shared refresh event fires.
 */
package com.ixvitro.weStar.fragment.task

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.task.TaskTitleAdapter
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.bean.TaskClassics
import com.ixvitro.weStar.databinding.FragmentMyTaskBinding
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.pagerAdapter.TaskCenterPagerAdapter
import com.ixvitro.weStar.presenter.TaskPresenter
import com.ixvitro.weStar.viewModel.TaskVM
import java.util.Collections
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment

class MyTaskFragment:BaseFragment<TaskVM,FragmentMyTaskBinding>(),OnItemClickListener {

    private val taskVm:TaskVM by viewModels()

    private val taskCommendFragment:TaskCommendFragment by lazy { TaskCommendFragment.newInstance() }
    /**
     * Both pages are the same fragment type, and the argument passed to newInstance is the only
     * thing that tells them apart.
     */
    private val taskNormalFragment:TaskStarFragment by lazy { TaskStarFragment.newInstance("1") }
    private val taskStarFragment:TaskStarFragment by lazy { TaskStarFragment.newInstance("2") }
    private val taskTitleAdapter:TaskTitleAdapter by lazy { TaskTitleAdapter(Collections.emptyList()) }
    private val momentsFragment:MomentsOrderFragment by lazy { MomentsOrderFragment.newInstance() }

    override fun initView(savedInstanceState: Bundle?) {
        // statusBarDarkFont(false) asks for light status-bar icons, and the settings take effect
        // only once init() is called.
        val immersionBar =ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()

        mDatabind.user = App.userInfo
        mDatabind.presenter = TaskPresenter()

        requireView().findViewById<RecyclerView>(R.id.rvType).adapter = taskTitleAdapter
        // The title order must match the fragment order below, because a title's position is used
        // directly as the page index: tapping position 2 selects momentsFragment.
        val tiles = arrayListOf<TaskClassics>()
        tiles.add(TaskClassics("普通任务"))
        tiles.add(TaskClassics("星选任务"))
        tiles.add(TaskClassics("朋友圈"))
        taskTitleAdapter.setNewInstance(tiles)
        taskTitleAdapter.setOnItemClickListener(this)


        val fragments = arrayListOf<BaseVmFragment<TaskVM>>()
        fragments.add(taskNormalFragment)
        fragments.add(taskStarFragment)
        fragments.add(momentsFragment)

        val taskCenterPagerAdapter = TaskCenterPagerAdapter(requireActivity(),fragments)
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = taskCenterPagerAdapter

        // pageChaneCallBack is a property initialized at construction, so it is already set when
        // initView registers it, even though it is declared further down.
        requireView().findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(pageChaneCallBack)

        taskVm.myTaskInfo(true)
        taskVm.taskType()
        taskVm.unicomGrade()
    }

    override fun createObserver() {
        taskVm.taskInfo.observe(viewLifecycleOwner, Observer {
            mDatabind.taskInfo = it
        })
        // The user's grade is used as an index into the list, so it must lie inside it; when
        // App.userInfo is null, no grade is bound.
        taskVm.gradeList.observe(viewLifecycleOwner, Observer {grades->
            App.userInfo?.run {
                mDatabind.grade = grades[grade]
            }
        })
        // Each refresh event reloads task info with false, whereas the first load in initView
        // passes true.
        eventViewModel.taskRefresh.observeInFragment(this, Observer {
            taskVm.myTaskInfo(false)
        })
    }

    override fun layoutId(): Int = R.layout.fragment_my_task

    /**
     * Tapping title n switches to page n. The page change then fires onPageSelected, which moves
     * the title highlight, so clicks and swipes share one highlight path.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
       requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem= position
    }

    private val pageChaneCallBack:ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            taskTitleAdapter.currentPosition = position
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): MyTaskFragment {
            val fragment = MyTaskFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
