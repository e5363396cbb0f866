/*
 * Shows third-party platform tasks as three UnCommitTaskStateFragment pages in a ViewPager2,
 * created with the states "1", "5" and "4". Three text tabs move the pager to pages 0, 1 and 2.
 * Each page change shows one of three underline views. Each child page reports its task count
 * through an OnTaskList callback, which writes the count into that tab's label.
 */
package com.ixvitro.weStar.fragment.task

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ixvitro.weStar.R
import com.ixvitro.weStar.pagerAdapter.UnCommitTaskPagerAdapter
import com.ixvitro.weStar.viewModel.TaskVM
import kotlinx.android.synthetic.main.fragment_third_party.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * @ClassName  ThirdPartyFragment
 * @Description 第三方平台任务
 */
class ThirdPartyFragment : BaseVmFragment<TaskVM>() {

    companion object {
        @JvmStatic
        fun newInstance() = ThirdPartyFragment().apply {
            arguments = Bundle()
        }
    }

    override fun layoutId()= R.layout.fragment_third_party
    override fun initView(savedInstanceState: Bundle?) {
        // List order sets the page positions: index 0 is the "1" list, 1 is the "5" list and 2 is
        // the "4" list. These match the indexes used in onViewClick and tabChange. Reading the
        // lazy fields here is what creates the children.
        val fragmentList = arrayListOf<BaseVmFragment<TaskVM>>(
            unCommitFragment,
            commitAgainFragment,
            commitFailFragment,
        )
        //创建adapter
        val pagerAdapter = UnCommitTaskPagerAdapter(requireActivity(), fragmentList)
        //给Viewpager设置适配器
        viewPager.adapter = pagerAdapter
        //监听切换界面事件
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // This fires for swipes and for currentItem changes made in code, so tab clicks also
            // update the underline by this path.
            override fun onPageSelected(position: Int) {
                tabChange(position)
            }
        })
        // With three pages, a limit of 2 keeps every page attached from any position. So all
        // children are created early and can report their counts before they are shown.
        viewPager.offscreenPageLimit = 2

        onViewClick()

    }

    /**
     * 按钮添加监听事件
     */
    private fun onViewClick() {
        // One shared handler covers all three views, and the clicked view's id picks the page.
        setOnclickNoRepeat(
            tvUnCommit,
            tvCommitAgain,
            tvUnPassed
        ) {
            when (it.id) {
                R.id.tvUnCommit -> {
                    viewPager.currentItem = 0
                }

                R.id.tvCommitAgain -> {
                    viewPager.currentItem = 1
                }

                R.id.tvUnPassed -> {
                    viewPager.currentItem = 2
                }
            }
        }
    }

    /**
     * tab切换
     */
    private fun tabChange(position: Int) {
        // Only one underline is visible at a time; the else branch covers position 2.
        if (position == 0) {
            line1.visibility = View.VISIBLE
            line2.visibility = View.INVISIBLE
            line3.visibility = View.INVISIBLE
        } else if (1 == position) {
            line1.visibility = View.INVISIBLE
            line2.visibility = View.VISIBLE
            line3.visibility = View.INVISIBLE
        } else {
            line1.visibility = View.INVISIBLE
            line2.visibility = View.INVISIBLE
            line3.visibility = View.VISIBLE
        }

    }

    override fun createObserver() {
    }


    /**
     * Lazy, so it is built when initView first reads it. The callback writes to this fragment's
     * views, so it only works while the view exists. A count of 3 shows "(3)"; zero leaves the
     * label as it was.
     */
    private val unCommitFragment: UnCommitTaskStateFragment by lazy {
        UnCommitTaskStateFragment.newInstance("1",onTaskList = object :UnCommitTaskStateFragment.OnTaskList{
            override fun getTaskList(count:Int) {
                if (count>0){
                    tvUnCommitNum.visibility = View.VISIBLE
                    tvUnCommitNum.text = "($count)"
                }

            }
        })
    }

    /**
     * Status "4" list at pager index 2, reached through the tvUnPassed tab.
     */
    private val commitFailFragment: UnCommitTaskStateFragment by lazy {
        UnCommitTaskStateFragment.newInstance("4",onTaskList = object :UnCommitTaskStateFragment.OnTaskList{
            override fun getTaskList(count:Int) {
                if (count>0){
                    tvCommitFailNum.visibility = View.VISIBLE
                    tvCommitFailNum.text = "($count)"
                }
            }
        })
    }

    /**
     * Status "5" list at pager index 1, reached through the tvCommitAgain tab.
     */
    private val commitAgainFragment: UnCommitTaskStateFragment by lazy {
        UnCommitTaskStateFragment.newInstance("5",onTaskList = object :UnCommitTaskStateFragment.OnTaskList{
            override fun getTaskList(count:Int) {
                if (count>0){
                    tvCommitAgainNum.visibility = View.VISIBLE
                    tvCommitAgainNum.text = "($count)"
                }

            }
        })
    }
}
