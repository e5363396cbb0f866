/*
 * Shows one store's goods in a paged, refreshable list, lets the user collect chosen specs into a
 * local cart, and submits that cart through CloudShopVM. The StoreInfo passed to newInstance
 * supplies the cid for every goods and label request, and the page number decides whether the
 * goods observer replaces or appends results. Adding an item appends to cartList at once, but the
 * total and cart list only refresh after the flying-ball animation ends and calls setCart. A
 * successful submission arrives through cartOrder, which navigates to order submission with the
 * returned oid.
 */
package com.ixvitro.weStar.fragment.store

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Path
import android.graphics.PathMeasure
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import java.util.Locale

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.store.CartAdapter
import com.ixvitro.weStar.adapter.store.FeatureLabelAdapter
import com.ixvitro.weStar.adapter.store.TakeOutListAdapter
import com.ixvitro.weStar.bean.FeatureLabel
import com.ixvitro.weStar.bean.Goods
import com.ixvitro.weStar.bean.Spec
import com.ixvitro.weStar.bean.StoreInfo
import com.ixvitro.weStar.dialog.SpecSelectDialogFragment
import com.ixvitro.weStar.parameters.AddCartPost
import com.ixvitro.weStar.viewModel.CloudShopVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration

import kotlinx.android.synthetic.main.fragment_order_dish.view.*

import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

/**
 * Registers itself for product and cart child clicks, label item clicks and refresh or load-more,
 * so the callbacks below branch on view ids rather than on which adapter fired.
 */
class OrderDishFragment : BaseVmFragment<CloudShopVM>(), OnItemChildClickListener,
    OnRefreshLoadMoreListener, OnItemClickListener {


    private val limit: Int = 20
    /**
     * The page number starts at 1; onRefresh resets it to 1 and onLoadMore raises it before each
     * request.
     */
    var page: Int = 1
    /**
     * Stays null when no "storeInfo" argument was given; refresh and load-more then still request
     * goods, passing a null cid.
     */
    private var storeEditPost: StoreInfo? = null
    /**
     * Assigned only when a non-empty label list arrives; onItemClick is registered on this adapter
     * only after that assignment.
     */
    private lateinit var featureLabelAdapter: FeatureLabelAdapter

    private val cloudShopVM: CloudShopVM by viewModels()
    private val goodsList = arrayListOf<Goods>()
    /**
     * The adapter wraps goodsList, the same list the goods observer clears and appends to.
     */
    private val takeOutListAdapter: TakeOutListAdapter by lazy { TakeOutListAdapter(goodsList) }

    companion object {
        @JvmStatic
        fun newInstance(storeInfo: StoreInfo): OrderDishFragment {
            val fragment = OrderDishFragment()
            val bundle = Bundle()
            bundle.putSerializable("storeInfo", storeInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_order_dish

    override fun initView(savedInstanceState: Bundle?) {
        requireView().rvProduct.addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(10f),
                SizeUtils.dp2px(5f)
            )
        )
        requireView().rvProduct.adapter = takeOutListAdapter
        val footView = LayoutInflater.from(requireContext()).inflate(R.layout.feet_view, null)
        takeOutListAdapter.setEmptyView(R.layout.layout_empty)
        takeOutListAdapter.addFooterView(footView)
        // Product rows report taps on imgAdd and cart rows report taps on tvMinus and tvAdd, all
        // through onItemChildClick, which tells them apart by view id.
        takeOutListAdapter.addChildClickViewIds(R.id.imgAdd)
        takeOutListAdapter.setOnItemChildClickListener(this)
        requireView().rvCart.addItemDecoration(SpaceItemDecoration(0, SizeUtils.dp2px(5f)))
        requireView().rvCart.adapter = cartAdapter
        cartAdapter.setEmptyView(R.layout.layout_empty)
        cartAdapter.addChildClickViewIds(R.id.tvMinus, R.id.tvAdd)
        cartAdapter.setOnItemChildClickListener(this)
        // Touching either list hides the open cart panel; returning false lets the touch still
        // scroll or pull to refresh.
        requireView().smartRefreshLayout.setOnTouchListener { _, _ ->
            requireView().cartView.visibility = View.GONE
            false
        }
        requireView().rvProduct.setOnTouchListener { _, _ ->
            requireView().cartView.visibility = View.GONE
            false
        }
        requireView().smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        onViewClick()
    }

    override fun initData() {
        val serializable = arguments?.getSerializable("storeInfo")
        // Without the argument, neither the first goods page nor the labels are loaded.
        if (serializable != null) {
            storeEditPost = serializable as StoreInfo
            cloudShopVM.goodList(
                limit,
                page,
                storeEditPost?.cid,
                2,
                1,
                0,
                3,
                true
            )
            cloudShopVM.lableList(storeEditPost?.cid)
        }
    }

    override fun createObserver() {
        cloudShopVM.featureLabelList.observe(viewLifecycleOwner, Observer {
            // An empty label list leaves rvLabel as it was; each non-empty emission builds a fresh
            // adapter.
            if (it.size > 0) {
                requireView().rvLabel.visibility = View.VISIBLE
                featureLabelAdapter = FeatureLabelAdapter(it)
                requireView().rvLabel.adapter = featureLabelAdapter
                featureLabelAdapter.setOnItemClickListener(this)
            }
        })
        cloudShopVM.goodList.observe(viewLifecycleOwner, Observer {
            // Page 1 replaces the list and later pages append, so after pages 1 and 2 of 20 items
            // each goodsList holds 40.
            if (page == 1) {
                goodsList.clear()
            }
            goodsList.addAll(it)
            takeOutListAdapter.setList(goodsList)
            // Both finish calls run on every result, since the same observer serves refresh and
            // load-more.
            requireView().smartRefreshLayout.finishRefresh()
            requireView().smartRefreshLayout.finishLoadMore()
        })
        // Emitted after addToCart succeeds; the order id travels to the submit screen as "oid".
        cloudShopVM.cartOrder.observe(viewLifecycleOwner, Observer {
            nav().navigate(
                R.id.orderSubmit,
                Bundle().apply { putLong("oid", it.oid) })
        })
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * Each add appends a new entry with num 1, so adding the same spec twice gives two separate
     * rows rather than one row with num 2.
     */
    private val cartList = arrayListOf<AddCartPost>()
    private val cartAdapter: CartAdapter by lazy { CartAdapter(cartList) }
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.imgAdd -> {
                var goods = takeOutListAdapter.data[position]
                val specsList = goods.specsList
                // Goods with a null specsList do nothing; one spec is added directly, and any
                // other count, zero included, opens the spec dialog.
                if (specsList != null) {
                    if (specsList.size == 1) {
                        var spec = specsList[0]
                        val value = AddCartPost()
                        value.gid = spec.bid
                        value.sid = spec.id
                        value.type = 1
                        value.img = spec.img
                        value.name = goods.name + "(" + specsList[0].name + ")"
                        value.num = 1
                        value.price = specsList[0].price
                        cartList.add(value)
                        // The total and cart list are not refreshed here; that happens in setCart
                        // when the animation ends.
                        showAnimate(view as ImageView)
                    } else {
                        // The dialog callback builds the same entry as the single-spec branch,
                        // using the chosen spec.
                        SpecSelectDialogFragment.newInstance(
                            specsList,
                            object : SpecSelectDialogFragment.OnCartSelect {
                                override fun setOnCartSelect(spec: Spec) {
                                    var post = AddCartPost()
                                    post.gid = spec.bid
                                    post.sid = spec.id
                                    post.type = 1
                                    post.img = spec.img
                                    post.name = goods.name + "(" + spec.name + ")"
                                    post.num = 1
                                    post.price = spec.price
                                    cartList.add(post)
                                    showAnimate(view as ImageView)
                                }
                            }
                        ).show(childFragmentManager, null)
                    }
                }
            }
            // Going from 1 to 0 removes the row, and the second setCart recomputes the total from
            // the remaining entries.
            R.id.tvMinus -> {
                val post = cartList[position]
                post.num = post.num - 1
                setCart()
                if (post.num <= 0) {
                    cartAdapter.removeAt(position)
                }
                setCart()
            }
            R.id.tvAdd -> {
                val post = cartList[position]
                post.num = post.num + 1
                setCart()
            }
        }
    }

    /**
     * Sums price × num over all entries, for example 2 × 12.5 + 1 × 3.0 = 28.0, then refreshes the
     * cart adapter; an entry with a null price throws.
     */
    private fun setCart() {
        var total = 0.00
        for (post in cartList) {
            total += (post.price!! * post.num)
        }
        // Shows two decimals, so 2 × 12.5 + 1 × 3.0 shows "28.00", matching the "0.00"
        // that clearCart writes.
        requireView().tvMoney.text = String.format(Locale.US, "%.2f", total)
        cartAdapter.setList(cartList)
    }

    private fun onViewClick() {
        // setOnclickNoRepeat guards the three buttons against rapid repeat taps.
        requireView().let { root -> setOnclickNoRepeat(root.imgCart, root.clearCart, root.viewRight) {
            when (it.id) {
                R.id.imgCart -> {
                    requireView().cartView.visibility = View.VISIBLE
                }
                // Clearing resets the total text directly instead of calling setCart.
                R.id.clearCart -> {
                    cartList.clear()
                    cartAdapter.setList(cartList)
                    requireView().tvMoney.text = "0.00"
                    requireView().cartView.visibility = View.GONE
                }
                R.id.viewRight -> {
                    requireView().cartView.visibility = View.GONE
                    // An empty cart only shows a short toast; otherwise the whole list is sent and
                    // the cartOrder observer handles the result.
                    if (cartList.size <= 0) {
                        ToastUtils.showShort("请选择商品")
                        return@setOnclickNoRepeat
                    }
                    cloudShopVM.addToCart(cartList)
                }
            }
        }}
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request, so the observer's append path runs.
        page++
        cloudShopVM.goodList(
            limit,
            page,
            storeEditPost?.cid,
            2,
            1,
            0,
            3,
            true
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the observer clear goodsList before adding the new results.
        page = 1
        cloudShopVM.goodList(
            limit,
            page,
            storeEditPost?.cid,
            2,
            1,
            0,
            3,
            true
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Marks the tapped label, then scrolls to the first goods whose group equals the label id;
        // if none match, nothing scrolls.
        featureLabelAdapter.currentPosition = position
        var featureLabel = featureLabelAdapter.data[position]
        for ((index, goods) in goodsList.withIndex()) {
            if (goods.group == featureLabel.id) {
                requireView().rvProduct.smoothScrollToPosition(index + 1)
                break
            }
        }
    }

    private var animationCount = 0

    //贝塞尔曲线中间过程的点的坐标
    private val mCurrentPosition = FloatArray(2)

    /**
     * Flies a copy of the tapped image along a quadratic curve from the tapped view's centre to
     * the cart icon over 600 ms, then removes the copy. Coordinates are taken relative to
     * rlParent: with rlParent at (0, 200), a 40 × 40 icon at (300, 500) and a 50 px wide cart at
     * (40, 1000), the start is (320, 320), the end (50, 800) and the control point (185, 320). The
     * ball is added without a position, so it sits at rlParent's top left and its translation
     * equals the curve point.
     */
    private fun showAnimate(imageView: ImageView) {
        var ball = ImageView(requireContext())
        ball.setImageDrawable(imageView.drawable)
        val params = RelativeLayout.LayoutParams(100, 100)
        requireView().rlParent.addView(ball)
        //获取父布局坐标
        var parentLocation = intArrayOf(0, 0)
        requireView().rlParent.getLocationInWindow(parentLocation)
        //获取被点击的view的坐标
        var startLocation = intArrayOf(0, 0)
        imageView.getLocationInWindow(startLocation)
        //获取购物车的坐标
        var endLocation = intArrayOf(0, 0)
        requireView().imgCart.getLocationInWindow(endLocation)
        //开始结束相对与父布局的坐标
        var startX = (startLocation[0] - parentLocation[0] + imageView.width / 2).toFloat()
        var startY = (startLocation[1] - parentLocation[1] + imageView.height / 2).toFloat()
        //移动的终点
        var endX = (endLocation[0] - parentLocation[0] + requireView().imgCart.width / 5).toFloat()
        var endY = (endLocation[1] - parentLocation[1]).toFloat()
        //开始绘制贝塞尔曲线
        val path = Path()

        //起点
        path.moveTo(startX, startY)

        // 二阶贝塞尔曲线，控制点横坐标取起点与终点的中点，纵坐标取起点的纵坐标
        path.quadTo((startX + endX) / 2, startY, endX, endY)
        //用于获取当前坐标位置，开始结束坐标位置，移动距离，切线角度等数据，来移动添加购物车的小球
        val pathMeasure = PathMeasure(path, false)
        //属性动画
        val valueAnimator = ValueAnimator.ofFloat(0f, pathMeasure.length)
        valueAnimator.duration = 600
        valueAnimator.interpolator = LinearInterpolator()
        // Each frame maps the animated distance along the path to a point and moves the ball
        // there, so the linear interpolator gives constant speed along the curve.
        valueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // mCurrentPosition此时就是中间距离点的坐标值
            //tan 为切线数值的数组
            pathMeasure.getPosTan(value, mCurrentPosition, null)
            //动画位移过程中的坐标
            ball.translationX = mCurrentPosition[0]
            ball.translationY = mCurrentPosition[1]
        })
        valueAnimator.start()
        // The listener is added after start(), but the animation ends on a later frame, so
        // onAnimationEnd is still delivered.
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                animationCount++
                if (view == null) return
                requireView().rlParent.removeView(ball)
                requireView().imgCart.startAnimation(cartAnimation)
                // Refreshes the total and cart list only here, after the item was already added to
                // cartList.
                setCart()
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
    }

    /**
     * Loaded once on first use and reused for every cart bounce.
     */
    private val cartAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.cart_anim
        )
    }
}
