/*
 * Hosts seven task-creation pages in a ViewPager2 with swiping turned off, and a horizontal title
 * list chooses which page is shown. Tapping a title moves the pager and scrolls the list. Each
 * page selection updates the bound position and title and resizes the pager to the new page. A
 * global layout listener keeps resizing after each layout pass and is removed in onDestroyView.
 * Base info is reloaded on every resume and gates the create button, which passes the request to
 * the current page, and pages send prices back through onUnitMoney.
 */
package com.ixvitro.xinyue.fragment.create

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.adapter.TaskTitleAdapter
import com.ixvitro.xinyue.bean.BaseInfo
import com.ixvitro.xinyue.bean.TaskTitle
import com.ixvitro.xinyue.databinding.FragmentCreateTaskBinding
import com.ixvitro.xinyue.eventModel
import com.ixvitro.xinyue.pagerAdapter.TaskCreatePagerAdapter
import com.ixvitro.xinyue.viewModel.TaskCreateVM
import com.ixvitro.xinyue.widget.CenterLayoutManager
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import kotlinx.android.synthetic.main.fragment_create_task.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * Gets title taps as the adapter's OnItemClickListener and gets price updates from the child pages
 * as their TaskEvent.
 */
class CreateTaskFragment : BaseVmDbFragment<TaskCreateVM, FragmentCreateTaskBinding>(),
    OnItemClickListener, BaseTaskFragment.TaskEvent {
    /**
     * Fragment-scoped view model; onResume asks it to load, and createObserver reads its baseInfo.
     */
    private val taskCreateVM by viewModels<TaskCreateVM>()
    private lateinit var centerLayoutManager: CenterLayoutManager
    /**
     * Indexed by the pager position, so its order and length must match fragments and
     * taskTitleList, or the wrong title is shown.
     */
    private val titles = arrayOf(
        "朋友圈推广",
        "App拉新",
        "商品推广",
        "小程序拉新",
        "公众号拉新",
        "信用卡推广",
        "周边悬赏"
    )
    /**
     * Filled in initView in the same order as titles, so pager position n shows fragments[n].
     */
    private val fragments = ArrayList<BaseTaskFragment<*>>()
    /**
     * Lazy, so a later initView call adds these same instances again instead of new ones; each
     * page is given this fragment, which implements TaskEvent.
     */
    private val momentsFragment by lazy { MomentsPromoteFragment.newInstance(this) }
    private val appNewFragment by lazy { AppNewFragment.newInstance(this) }
    private val commodityFragment by lazy { CommodityFragment.newInstance(this) }
    private val smallAppFragment by lazy { SmallAppFragment.newInstance(this) }
    private val officialAccountsFragment by lazy { OfficialAccountsFragment.newInstance(this) }
    private val creditCardFragment by lazy { CreditCardFragment.newInstance(this) }
    private val nearByBountyFragment by lazy { NearByBountyFragment.newInstance(this) }
    private val taskTitleList = arrayListOf<TaskTitle>(
        TaskTitle("朋友圈推广", "私域朋友圈信息流推广", R.mipmap.task_friends),
        TaskTitle("App拉新", "APP下载注册实名认证", R.mipmap.task_app),
        TaskTitle("商品推广", "第三方商品引流", R.mipmap.task_commodity),
        TaskTitle("小程序拉新", "小程序新用户注册拉新推广", R.mipmap.task_small_app),
        TaskTitle("公众号拉新", "公众号新用户注关注", R.mipmap.task_gongzhonghao),
        TaskTitle("信用卡推广", "一手官签信用卡开卡", R.mipmap.task_credit_card),
        TaskTitle("周边悬赏", "灵活用工", R.mipmap.task_nearby)
    )
    private val taskTitleAdapter = TaskTitleAdapter(taskTitleList)
    /**
     * Stays null until baseInfo first emits, and the create button refuses to act while it is
     * null.
     */
    private var mBaseInfo: BaseInfo? = null
    /**
     * Current pager page, set in onPageSelected and read by the create button to choose which
     * page's createOrder runs.
     */
    private var mCurrentPosition = 0
    /**
     * The title index from the previous tap, used as the starting point for the list's smooth
     * scroll.
     */
    private var indexPosition = 0
    /**
     * Kept so onDestroyView can remove this exact listener object.
     */
    private var pagerLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    override fun layoutId(): Int {
        return R.layout.fragment_create_task
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarColor(R.color.page_main).init()
        mDatabind.position = mCurrentPosition
        // A 5dp gap in pixels, passed as the first SpaceItemDecoration argument.
        val dp2px = SizeUtils.dp2px(5f)
        rvTaskTitle.addItemDecoration(SpaceItemDecoration(dp2px, 0))
        centerLayoutManager = CenterLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvTaskTitle.layoutManager = centerLayoutManager
        rvTaskTitle.adapter = taskTitleAdapter
        taskTitleAdapter.setOnItemClickListener(this)

        // Clearing first stops a second initView call from adding the pages twice.
        fragments.clear()
        fragments.add(momentsFragment)
        fragments.add(appNewFragment)
        fragments.add(commodityFragment)
        fragments.add(smallAppFragment)
        fragments.add(officialAccountsFragment)
        fragments.add(creditCardFragment)
        fragments.add(nearByBountyFragment)
        val taskCreatePagerAdapter = TaskCreatePagerAdapter(requireActivity(), fragments)
        // With swiping off, pages change only through setCurrentItem in onItemClick.
        viewPager.isUserInputEnabled = false
        viewPager.adapter = taskCreatePagerAdapter
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                fragments[position].updatePagerHeightForChild(fragments[position].view, viewPager)
                super.onPageSelected(position)
                mCurrentPosition = position
                mDatabind.position = mCurrentPosition
                // Uses the same position as fragments, so both arrays must have seven entries.
                mDatabind.title = titles[mCurrentPosition]
            }
        })

        // Keep the pager's height matched to the current page after each layout pass
        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The synthetic viewPager lookup yields null once the fragment's view is gone, so
                // the null check keeps late layout passes from touching a destroyed view.
                if (viewPager != null) {
                    // currentItem indexes fragments directly, in the same way as in
                    // onPageSelected.
                    fragments[viewPager.currentItem].updatePagerHeightForChild(
                        fragments[viewPager.currentItem].view,
                        viewPager
                    )
                }
            }
        }
        pagerLayoutListener = layoutListener
        viewPager.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        onViewClick()
    }

    override fun onDestroyView() {
        // Removes the listener before super, and uses safe calls because the viewPager lookup can
        // already be null.
        pagerLayoutListener?.let { viewPager?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        pagerLayoutListener = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up a faceStatus that changed while another screen was
        // open.
        taskCreateVM.loadBaseInfo()
    }

    override fun createObserver() {
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed.
        taskCreateVM.baseInfo.observe(viewLifecycleOwner, Observer {
            mBaseInfo = it
        })
        eventModel.baseInfoRefresh.observeInFragment(this, Observer {
            // Any baseInfoRefresh event closes this screen.
            nav().navigateUp()
        })
    }

    private fun onViewClick() {
        // Both views share one handler, which branches on the clicked view's id.
        arrayOf(tvTitle, tvCreate).setOnclickNoRepeat {
            when (it.id) {
                R.id.tvTitle -> {
                    nav().navigateUp()
                }
                R.id.tvCreate -> {
                    // Creating needs the base info from loadBaseInfo and a faceStatus of exactly
                    // 1. Otherwise a toast is shown and nothing is submitted.
                    if (mBaseInfo == null) {
                        ToastUtils.showShort("获取用户信息失败")
                        return@setOnclickNoRepeat
                    }
                    if (mBaseInfo!!.faceStatus != 1) {
                        ToastUtils.showShort("请先完成质资认证")
                        return@setOnclickNoRepeat
                    }
                    // The current page builds and submits its own order.
                    fragments[mCurrentPosition].createOrder()
                }
            }
        }
    }

    /**
     * The parameter hides the field, so this.indexPosition still holds the previous tap.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, indexPosition: Int) {
        // Any title but the first shows a toast and still switches. For example, tapping 3 shows
        // it, then highlights 3 and moves the pager to 3.
        if (indexPosition != 0) {
            ToastUtils.showLong("暂未开放，敬请期待！")
        }
        taskTitleAdapter.currentPosition = indexPosition
        viewPager.setCurrentItem(indexPosition)
        // Scrolls from the previous index to the new one, for example from 0 to 3, with a fresh
        // State object.
        centerLayoutManager.smoothScrollToPosition(rvTaskTitle, RecyclerView.State(), this.indexPosition, indexPosition)
        // Stores the new index as the starting point for the next scroll.
        if (this.indexPosition != indexPosition) {
            this.indexPosition = indexPosition
        }
    }

    /**
     * Pages push their unit price and coupon into the binding for display.
     */
    override fun onUnitMoney(unitMoney: Double, coupon: Double) {
        mDatabind.unitMoney = unitMoney
        mDatabind.coupon = coupon
    }
}
