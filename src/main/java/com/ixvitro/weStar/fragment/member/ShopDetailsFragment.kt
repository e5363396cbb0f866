/*
 * Shows one product's detail page: a collapsing app bar holding a banner and a four-tab TabLayout,
 * above a RecyclerView whose adapter has no data rows, only a header (price and option chooser)
 * and footers for reviews, company, an HTML description, recommendations and a spacer. initView
 * styles the tabs, wires the scroll and offset listeners, builds the header and footers, and then
 * asks MemberShopVM for the product and its comments, using the "id" argument. createObserver
 * fills the header, banner, option list and WebView when that data arrives. Tabs and list follow
 * each other both ways: selecting a tab scrolls the list, and a scroll state change picks a tab
 * from the visible positions. The chosen option, kept in `option`, is read by the option click
 * handler, the share dialog and the buy and cart buttons, which act only when both it and
 * supplyDetails are set.
 */
package com.ixvitro.weStar.fragment.member

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.hyphenate.easeui.R.color
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.MyBannerAdapter
import com.ixvitro.weStar.adapter.member.EvaluateAdapter
import com.ixvitro.weStar.adapter.member.MemberProductOptionsAdapter
import com.ixvitro.weStar.adapter.member.ShopDetailsAdapter
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.bean.Option
import com.ixvitro.weStar.bean.ProductOptionsMultiple
import com.ixvitro.weStar.bean.SupplyDetails
import com.ixvitro.weStar.databinding.FragmentShopDetailsBinding
import com.ixvitro.weStar.databinding.HeaderProductDetailsBinding
import com.ixvitro.weStar.databinding.ItemFooterCompanyBinding
import com.ixvitro.weStar.dialog.ConfirmDialogFragment
import com.ixvitro.weStar.dialog.ShopShareDialogFragment
import com.ixvitro.weStar.presenter.MemberShopPresenter
import com.ixvitro.weStar.utils.HtmlUtil
import com.ixvitro.weStar.viewModel.MemberShopVM
import com.ixvitro.weStar.widget.SpeedyLinearLayoutManager
import com.ixvitro.xinyue.utils.StringFormatUtil
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import java.text.DecimalFormat
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class ShopDetailsFragment : BaseFragment<MemberShopVM, FragmentShopDetailsBinding>(),
    TabLayout.OnTabSelectedListener, OnItemClickListener {

    /**
     * Fragment-scoped view model; every observer in createObserver reads its LiveData, and the
     * buttons and initView send requests through it.
     */
    private val memberShopVM: MemberShopVM by viewModels()

    /**
     * Option chips shown in the header; the empty list is replaced through setNewInstance once
     * product details arrive.
     */
    private val memberProductAdapter by lazy { MemberProductOptionsAdapter(mutableListOf()) }

    /**
     * -1 means not yet measured; the first offset callback stores the app bar height, which later
     * ratios divide by.
     */
    private var actionBarHeight = -1

    /**
     * Index in this array is also the tab position, so every loop over tabs and the last-tab
     * branch in onTabSelected depend on its length of four.
     */
    private val arrayTitle = arrayOf("商品", "评价", "详情", "推荐")

    private lateinit var headerBinding: HeaderProductDetailsBinding
    private lateinit var footerEvaluate: View
    private lateinit var frameLayout: FrameLayout

    private lateinit var linearLayoutManager: SpeedyLinearLayoutManager

    private lateinit var webViewDetails: WebView

    private val df: DecimalFormat by lazy { DecimalFormat("#.00") }//格式化小数

    /**
     * Product id taken from the arguments; reused for both queries and the share link.
     */
    private var recommendId: Long = 0

    /**
     * 商品详情
     */
    private var supplyDetails: SupplyDetails? = null

    /**
     * 当前选择的规格
     */
    private var option: Option? = null

    /**
     * Price passed in by the caller, used only to preselect the matching option; stays 0.0 if no
     * arguments are given.
     */
    private var fSalePrice = 0.0

    override fun layoutId(): Int = R.layout.fragment_shop_details

    override fun initView(savedInstanceState: Bundle?) {
        // getLong returns the default 0 when the key is absent, so id is null only when the
        // fragment has no arguments at all; in that case no query is sent.
        val id = arguments?.getLong("id", 0)//商品ID
        val salePrice = arguments?.getDouble("salePrice")
        salePrice?.let {
            fSalePrice = salePrice
        }
        mDatabind.setPresenter(MemberShopPresenter())
        // Puts the custom_tab layout into each tab and gives tab 0 the selected style (red, 16sp)
        // and the rest the default style (15sp), which matches what onTabSelected and
        // onTabUnselected apply later; getTabAt returns null past the tab count, and the safe
        // calls then skip that tab.
        for (i in arrayTitle.indices) {
            requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)?.setCustomView(R.layout.custom_tab)
            val textView: TextView? =
                requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)?.customView?.findViewById(R.id.tv_title)//customView是根据setCustomView得来的
            textView?.text = arrayTitle[i]
            //设置Tab默认选项卡
            if (i == 0) {
                textView?.setTextColor(ContextCompat.getColor(requireContext(), color.red))
                textView?.textSize = 16f
            } else {
                textView?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.tabDefClr
                    )
                )
                textView?.textSize = 15f
            }
        }
        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(this)
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(
                appBarLayout: AppBarLayout?,
                verticalOffset: Int
            ) {
                // Height is read once, on the first callback, because the bar is laid out by then.
                if (actionBarHeight == -1) {
                    actionBarHeight = appBarLayout!!.height
                }
                // The offset runs from 0 when expanded to negative when collapsed, so the tabs
                // fade in as the bar collapses; for example, with a height of 600 and an offset of
                // -300, alpha is 0.5, and when fully expanded it is 0 and the tabs are invisible.
                val mRatio = -verticalOffset.toFloat() / actionBarHeight
                requireView().findViewById<TabLayout>(R.id.tabLayout).alpha = mRatio
                for (i in arrayTitle.indices) {
                    val textView: TextView? =
                        requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)?.customView?.findViewById(R.id.tv_title)//customView是根据setCustomView得来的
                    textView?.alpha = mRatio
                }
            }
        })

        // Inflated with no parent because the adapter, not a layout, attaches it as a header view.
        headerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.header_product_details,
            null,
            false
        )
        headerBinding.rvImageSub.addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(5f),
                SizeUtils.dp2px(5f)
            )
        )
        headerBinding.rvImageSub.adapter = memberProductAdapter
        headerBinding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG//中划线
        headerBinding.rlMember.setOnClickListener {
            // Opens the privilege screen with userState 0.
            nav().navigate(R.id.action_to_memberPrivilegeFragment,bundleOf("userState" to 0))
        }
        //------------评价----------------------------------------------------------------------------------------
        footerEvaluate = LayoutInflater.from(requireContext()).inflate(R.layout.footer_product_details_evaluate, null)
        // Captures the argument id, so the full review list shows the same product even before
        // details load.
        footerEvaluate.findViewById<TextView>(R.id.tvAll).setOnClickListener {
            nav().navigate(R.id.action_to_evaluateListFragment, Bundle().apply {
                id?.let { putLong("id", it) }
            })
        }
        //--------- 公司------------------------------------------------------
        val footerCompanyBinding: ItemFooterCompanyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.item_footer_company,
            null,
            false
        )
        //--------- 详情------------------------------------------------------
        val footerDetails = LayoutInflater.from(requireContext()).inflate(R.layout.footer_details, null)
        frameLayout = footerDetails.findViewById(R.id.frameLayout)
        // Created in code with the application context and kept in a field, so it can be moved
        // into frameLayout once the HTML is ready and destroyed in onDestroy.
        webViewDetails = WebView(App.context)
        webViewDetails.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webViewDetails.settings.javaScriptEnabled = true
        //--------- 推荐------------------------------------------------------
        val footerRecommend = LayoutInflater.from(requireContext()).inflate(R.layout.footer_recommend, null)
        //--------- ------------------------------------------------------
        val footerEmpty = LayoutInflater.from(requireContext()).inflate(R.layout.footer_empty, null)

        // The data list stays empty, so the page content comes only from the header and footers
        // added here, in this order.
        val shopDetailsAdapter = ShopDetailsAdapter(R.layout.item_shop_car, mutableListOf()).apply {
            addHeaderView(headerBinding.root)//分区0 头部
            addFooterView(footerEvaluate)//分区1 评价
            addFooterView(footerCompanyBinding.root)//分区2 公司
            addFooterView(footerDetails)//分区3 详情 加载html
            addFooterView(footerRecommend)//分区4 推荐
            addFooterView(footerEmpty)//分区5
        }
        linearLayoutManager = SpeedyLinearLayoutManager(requireContext())
        linearLayoutManager.MILLISECONDS_PER_INCH = 2f
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(10f),
                SizeUtils.dp2px(7f)
            )
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = shopDetailsAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Runs on every scroll state change and works out which tab matches the visible
            // positions; firstComplete != 0 rules out the case where position 0 is fully visible,
            // which keeps tab 0.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //滑动之后，根据可见的item确定对应的tab
                val first = linearLayoutManager.findFirstVisibleItemPosition()
                val last = linearLayoutManager.findLastVisibleItemPosition()
                val firstComplete = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                var position = 0
                // The checks go in order: positions 0 and 1 both visible gives tab 1, reaching the
                // bottom gives tab 3, only position 1 visible gives tab 2, and anything else falls
                // back to tab 0. Because the bottom check comes before the last check, a
                // bottom-of-list state with only position 1 showing picks tab 3.
                if (firstComplete != 0 && first == 0 && last == 1) {
                    position = 1
                } else if (firstComplete != 0 && isSlideToBottom(recyclerView)) {
                    position = 3
                } else if (firstComplete != 0 && first == 1 && last == 1) {
                    position = 2
                }
                //TabLayout跟随滚动
                requireView().findViewById<TabLayout>(R.id.tabLayout)
                    .setScrollPosition(position, 0f, true)//根据滚动，设置tab选中状态，下面的判断TextView状态设置
                for (i in arrayTitle.indices) {
                    val textView: TextView? =
                        requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)?.customView?.findViewById(R.id.tv_title)//customView是根据setCustomView得来的
                    if (position == i) {
                        textView?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                color.red
                            )
                        )
                        textView?.textSize = 16f
                    } else {
                        textView?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.tabDefClr
                            )
                        )
                        textView?.textSize = 15f
                    }
                }
            }
        })
        //--------点击事件---------------------------------------------------------------------------------------
        onViewClick()
        //----------------------------------------------------------------------------------------------
        if (id != null) {
            // Comments are requested with the fixed arguments 3 and 1 alongside the details; both
            // results arrive through the observers in createObserver.
            recommendId = id
            memberShopVM.queryProduceDetails(recommendId)
            memberShopVM.queryCommentList(recommendId, 3, 1)
        }
    }

    /**
     * 判断是否已经滑到底部
     */
    private fun isSlideToBottom(recyclerView: RecyclerView?): Boolean {
        // The list is at the bottom when the visible extent plus the scrolled offset reaches the
        // total range; for example, with a range of 2000, an extent of 800 and an offset of 1200,
        // 800 + 1200 >= 2000, so this returns true.
        return if (recyclerView == null) false else recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange()
    }

    override fun createObserver() {
        memberShopVM.supplyDetails.observe(viewLifecycleOwner, Observer {
            // A status of 0 reveals tvStatus; this observer never hides it again on a later
            // emission.
            if (it.status == 0) {
                requireView().findViewById<TextView>(R.id.tvStatus).visibility = View.VISIBLE
            }
            // headerBinding is guaranteed to be set here because initView inflates it before the
            // observers can deliver data.
            headerBinding.details = it
            supplyDetails = it
            //---banner---------------------------------------------------------------------------------------------------
            val list = it.covers
            val myBannerAdapter = MyBannerAdapter(list)
            // A new banner adapter is built for each emission, from the covers list of that
            // product.
            val banner =
                requireView().findViewById<Banner<*, *>>(R.id.banner).addBannerLifecycleObserver(this).setAdapter(myBannerAdapter)
            banner.indicator = CircleIndicator(requireContext())
            //---规格价格切换------------------------------------------------------------------------------------------------------
            val options = it.specs.options
            // With null or empty options, `option` keeps its earlier value (null at first), so buy
            // and add-to-cart show a toast instead of sending a request.
            if (options != null && options.size > 0) {
                var matchedIndex = 0
                val arrayList = ArrayList<ProductOptionsMultiple>()
                options.forEachIndexed { index, data ->
                    arrayList.add(ProductOptionsMultiple(0, data))
                    // This picks the first option whose sale_price, formatted with "#.00", equals
                    // the passed-in price. For instance, 2.5 and 2.50 both give "2.50". Once a
                    // later index matches, the matchedIndex == 0 guard stops any further updates. With
                    // no match, it stays 0.
                    if (matchedIndex == 0 && df.format(fSalePrice) == df.format(options[index].sale_price)) {
                        matchedIndex = index
                    }
                }
                // Reads the same options list again through supplyDetails, which was set just
                // above, so get(matchedIndex) stays in range.
                option = supplyDetails?.specs?.options?.get(matchedIndex)
                mDatabind.option = option
                headerBinding.option = option
                headerBinding.index = matchedIndex
                // A copy of the preselected option is added as a type-1 item after all the type-0
                // options, so the chip list has options.size + 1 entries.
                val clone = option!!.copy()
                arrayList.add(ProductOptionsMultiple(1, clone))
                memberProductAdapter.coverImage = it.cover
                memberProductAdapter.setNewInstance(arrayList)
                // currentPosition and headerBinding.index are both set to matchedIndex so the chip
                // highlight and the header agree; onItemClick keeps them in step afterwards.
                memberProductAdapter.currentPosition = matchedIndex
                memberProductAdapter.setOnItemClickListener(this@ShopDetailsFragment)
            }
            //----------------------------------------------------------------------------------------------------
            val imgStr = HtmlUtil.getImgStr(it.description)
            // The description is passed through HtmlUtil and then loaded as inline HTML with no
            // base URL.
            val htmlData: String = HtmlUtil.getHtmlData(imgStr)
            webViewDetails.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null)
            (webViewDetails.parent as? ViewGroup)?.removeView(webViewDetails)
            // The WebView is detached from any previous parent first, because addView throws
            // IllegalStateException for a view that already has one, which would happen on a
            // second emission.
            frameLayout.addView(webViewDetails)
        })
        memberShopVM.addCartSuccess.observeInFragment(this, {
            // A successful add-to-cart moves straight to the cart screen.
            nav().navigate(R.id.action_to_carFragment)
        })
        memberShopVM.cartOrderApply.observeInFragment(this, Observer {
            nav().navigate(R.id.action_to_carOrderApplyFragment, Bundle().apply {
                // The order result is passed on as a Serializable under "orderApply".
                putSerializable("orderApply", it)
            })
        })
        memberShopVM.unAddress.observeInFragment(this, {
            // Shown when no default delivery address exists; confirming navigates to
            // carDetailsFragment, and cancelling only closes the dialog.
            ConfirmDialogFragment.newInstance(
                "取消",
                "前往设置",
                "您还未设置默认收货地址",
                object : ConfirmDialogFragment.OnConfirmClick {
                    override fun setOnConfirmClick() {
                        nav().navigate(R.id.action_to_carDetailsFragment)
                    }
                }).show(childFragmentManager, null)
        })
        // An empty list leaves tvEmpty visible and sets no adapter; a non-empty list hides tvEmpty
        // and shows the comments.
        memberShopVM.evaluateList.observe(viewLifecycleOwner, Observer {
            val tvEmpty = footerEvaluate.findViewById<TextView>(R.id.tvEmpty)
            val rvImage = footerEvaluate.findViewById<RecyclerView>(R.id.rvEvaluate)
            rvImage.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(5f), SizeUtils.dp2px(5f)))
            if (it.size > 0) {
                tvEmpty.visibility = View.GONE
                val tvAll = footerEvaluate.findViewById<TextView>(R.id.tvAll)
                if (tvAll.visibility == View.GONE) {
                }
                rvImage.adapter = EvaluateAdapter(it)
            }
        })
    }

    private fun onViewClick() {
        val viewArray = arrayOf<View>(
            requireView().findViewById<ImageView>(R.id.imgShare),
            requireView().findViewById<TextView>(R.id.tvAddToShopCart),
            requireView().findViewById<LinearLayout>(R.id.llBuy)
        )
        // One shared handler serves all three views and tells them apart by view id.
        viewArray.setOnclickNoRepeat {
            when (it.id) {
                R.id.imgShare -> {
                    if (supplyDetails != null) {//shareShopDialog
                        try {
                            // The link carries the user's invite code and this product's id as
                            // query parameters.
                            val murl = "https://shop-share.example/download_shop_openinstall.html?code=${App.userInfo?.inviteCode}&router=shop&id=$recommendId"
                            // sale_price is divided by 100 before formatting, so 299 shows as
                            // 2.99, as in the trailing comment. If option is null, the !! throws,
                            // and the catch shows a toast instead of the dialog.
                            val price = "${option?.spec_value_names}\t\t￥${StringFormatUtil.toTwo(option?.sale_price!!.toDouble() / 100)}"//￥2.99
                            // supplyDetails was checked for null above; title, price text, cover
                            // and link are handed to the share dialog.
                            ShopShareDialogFragment.newInstance(supplyDetails!!.title, price, supplyDetails!!.cover, murl).show(childFragmentManager, null)
                        } catch (e: Exception) {
                            ToastUtils.showShort("获取商品详情失败")
                        }
                    } else {
                        ToastUtils.showShort("获取商品失败")
                    }
                }
                // Buy and add-to-cart both send quantity 1 with the currently selected option's
                // id.
                R.id.llBuy -> {
                    if (supplyDetails == null || option == null) {
                        ToastUtils.showShort("获取商品详情失败")
                    } else {
                        memberShopVM.byNow(supplyDetails!!.id, 1, option!!.id)
                    }
                }
                R.id.tvAddToShopCart -> {
                    if (supplyDetails == null || option == null) {
                        ToastUtils.showShort("获取商品详情失败")
                    } else {
                        memberShopVM.addCart(supplyDetails!!.id, 1, option!!.id)
                    }
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val textView = tab?.customView?.findViewById<TextView>(R.id.tv_title)//customView是根据setCustomView得来的
        textView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.tabDefClr))
        textView?.textSize = 15f
    }

    /**
     * Besides restyling the tab, this maps tabs to scroll targets: tab 0 goes to the top and
     * re-expands the app bar, the last tab (3) smooth-scrolls to position 3, and tabs 1 and 2 jump
     * to positions 0 and 1, aligned to the top edge.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val textView = tab?.customView?.findViewById<TextView>(R.id.tv_title)//customView是根据setCustomView得来的
        textView?.setTextColor(ContextCompat.getColor(requireContext(), color.red))
        textView?.textSize = 16f
        when (tab?.position) {
            0 -> {
                linearLayoutManager.scrollToPositionWithOffset(0, 0)
                requireView().findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(true)
            }
            arrayTitle.size - 1 -> {
                requireView().findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(arrayTitle.size - 1)
            }
            else -> {
                tab?.position?.minus(1)?.let {
                    linearLayoutManager.scrollToPositionWithOffset(it, 0)
                }
            }
        }
    }

    /**
     * Left empty, so tapping the current tab again does not scroll.
     */
    override fun onTabReselected(p0: TabLayout.Tab?) {
    }

    /**
     * position indexes memberProductAdapter's data, which includes the trailing copied option, so
     * tapping that entry selects the copy; header index, chip highlight and both bindings are
     * updated together so the price shown matches the selection.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        memberProductAdapter.currentPosition = position
        headerBinding.index = position
        option = memberProductAdapter.data[position].option
        mDatabind.option = option
        headerBinding.option = option
    }

    /**
     * The WebView was built by hand with the application context, so it is cleared and destroyed
     * here.
     */
    override fun onDestroy() {
        webViewDetails.removeAllViews()
        webViewDetails.destroy()
        super.onDestroy()
    }
}
