/*
 * Shows a paged shopping cart where the user ticks items, changes quantities, deletes the ticked
 * items and sends them to checkout. initView wires up the list, the click handlers and the refresh
 * layout, then asks for page 1. createObserver reacts to the view model's cart list, commit and
 * order-apply results. The single cartList instance is shared by the adapter and every handler,
 * and the isCheck flags on its items drive the footer totals, the delete ids and the order
 * request.
 */
package com.ixvitro.weStar.fragment.member

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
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
import com.ixvitro.weStar.adapter.member.CartListAdapter
import com.ixvitro.weStar.bean.CartData
import com.ixvitro.weStar.databinding.FragmentShopCartBinding
import com.ixvitro.weStar.dialog.CartBottomDelDialogFragment
import com.ixvitro.weStar.viewModel.MemberShopVM
import com.ixvitro.xinyue.utils.StringFormatUtil
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

class ShopCartFragment : BaseVmDbFragment<MemberShopVM, FragmentShopCartBinding>(), OnRefreshLoadMoreListener,
    OnItemChildClickListener, OnItemClickListener {

    override fun layoutId(): Int = R.layout.fragment_shop_cart
    /**
     * The last select-all state reported by the edit dialog, passed back in when the dialog opens
     * again; ticking single items does not update it.
     */
    var mSelectAll = false

    private val memberShopVM: MemberShopVM by viewModels()
    private val limit = 20
    /**
     * The 1-based page the next response belongs to: load more increases it, while refresh and
     * commit success reset it to 1.
     */
    var page = 1
    /**
     * This is the same instance the adapter holds, so changing it and notifying the adapter
     * redraws the rows without copying the list.
     */
    val cartList = arrayListOf<CartData>()

    private val cartListAdapter: CartListAdapter by lazy {
        CartListAdapter(cartList)
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(10f),
                SizeUtils.dp2px(10f)
            )
        )
        // The layout is shown by the adapter while cartList is empty.
        cartListAdapter.setEmptyView(R.layout.empty_layout)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = cartListAdapter
        // Only these three child ids are forwarded to onItemChildClick.
        cartListAdapter.addChildClickViewIds(R.id.tvSelect, R.id.tvAddNum, R.id.tvSubNum)
        cartListAdapter.setOnItemChildClickListener(this)
        cartListAdapter.setOnItemClickListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshLoadMoreListener(this)
        onViewClick()
        // The initial request and the one after a commit pass true as the third argument, while
        // refresh and load more pass false.
        memberShopVM.cartList(limit, page, true)
    }

    override fun createObserver() {
        memberShopVM.cartListData.observe(viewLifecycleOwner, Observer {
            // Page 1 replaces the list and later pages append; for example, after page 3 with a
            // limit of 20 the list can hold 60 items.
            if (page == 1) cartList.clear()
            cartList.addAll(it.data)
            cartListAdapter.setList(cartList)
            // Totals are recomputed because the new items bring their own isCheck flags.
            setTotalCountAndPrice()
            // Both finish calls run, so whichever indicator started the request stops.
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        })
        memberShopVM.commitSuccess.observe(viewLifecycleOwner, Observer {
            // Goes back to page 1 and reloads, so the list shows the state after the commit.
            page = 1
            memberShopVM.cartList(limit, page, true)
        })
        memberShopVM.cartOrderApply.observeInFragment(this, Observer {
            // The order-apply result is passed to the confirm screen under the key "orderApply" as
            // a Serializable.
            nav().navigate(R.id.action_shopCartFragment_to_confirmOrderFragment, Bundle().apply {
                putSerializable("orderApply", it)
            })
        })
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }


    private fun onViewClick() {
        setOnclickNoRepeat(
            requireView().findViewById<TextView>(R.id.tvBack),
            requireView().findViewById<TextView>(R.id.tvEdit),
            requireView().findViewById<TextView>(R.id.tvAddNum),
            requireView().findViewById<TextView>(R.id.tvSubNum),
            requireView().findViewById<TextView>(R.id.tvSettle)
        ) {
            when (it.id) {
                R.id.tvBack -> {
                    nav().navigateUp()
                }
                //编辑
                R.id.tvEdit -> {
                    // The dialog receives a callback together with the current mSelectAll so it
                    // opens with that state.
                    CartBottomDelDialogFragment.newInstance(object : CartBottomDelDialogFragment.OnCartEdit {
                        override fun setOnSelectAll(selectAll: Boolean) {
                            mSelectAll = selectAll
                            // Select-all overwrites every item's flag, redraws the whole list and
                            // updates the footer.
                            cartList.forEach {
                                it.isCheck = mSelectAll
                            }
                            cartListAdapter.notifyDataSetChanged()
                            setTotalCountAndPrice()
                        }

                        override fun setOnDel() {
                            // Builds a comma list with a trailing comma, so checked ids 5 and 9
                            // give "5,9,". An empty string means nothing was checked.
                            var ids = ""
                            cartList.forEach {
                                if (it.isCheck) {
                                    ids += it.id.toString() + ","
                                }
                            }
                            if (TextUtils.isEmpty(ids)) {
                                ToastUtils.showShort("请选择订单")
                            } else {
                                memberShopVM.delCart(ids)
                            }
                            setTotalCountAndPrice()
                        }
                    }, mSelectAll).show(childFragmentManager, null)
                }
                //结算
                R.id.tvSettle -> {
                    if (cartList != null) {
                        //确认购物车信息 获取订单
                        val data: ArrayList<CartData> = arrayListOf<CartData>()
                        cartList.forEach {
                            if (it.isCheck) data.add(it)
                        }
                        memberShopVM.orderApply(data)
                    } else {
                        ToastUtils.showShort("获取订单失败")
                    }
                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is increased before the request so the response appends the next block.
        page += 1
        memberShopVM.cartList(limit, page, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        memberShopVM.cartList(limit, page, false)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes cartList directly, which relies on the adapter showing exactly this
        // list.
        val cartData = cartList.get(position)
        when (view.id) {
            R.id.tvSelect -> {
                cartData.isCheck = !cartData.isCheck
                cartListAdapter.notifyDataSetChanged()
                setTotalCountAndPrice()
            }
            R.id.tvAddNum -> {
                // The local num is left unchanged here, and only the new count is sent to the view
                // model.
                memberShopVM.updateCart(cartData.id, cartData.num + 1)
            }
            R.id.tvSubNum -> {
                // Decrements first, then checks the result. With num 1 the value drops to 0, is
                // restored to 1 and a toast is shown. With num 3 the value 2 is sent and kept
                // locally.
                cartData.num -= 1
                if (cartData.num >= 1) {
                    memberShopVM.updateCart(cartData.id, cartData.num)
                } else {
                    cartData.num += 1
                    ToastUtils.showShort("数量不能小于1")
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val cartData = cartList.get(position)
        nav().navigate(R.id.action_shopCartFragment_to_goodsDetailFragment, Bundle().apply {
            // The item's eid, not its cart id, is passed as "id" to the detail screen.
            putLong("id", cartData.eid)
        })
    }


    /**
     * Sums price, prices and num over the checked items only. For example, one checked item with
     * price 1250, prices 1500 and num 2 gives totalPrice 2500 and totalPriceOld 3000. The settle
     * button shows 2, the total is formatted from 25.0 and the discount is formatted from 5.0.
     */
    fun setTotalCountAndPrice() {
        var totalPrice = 0.0 //总价格
        var totalPriceOld = 0.0 //原总价格
        var totalCount = 0 //数量
        if (cartList != null) {
            cartList.forEach {
                if (it.isCheck) {
                    totalPrice += it.price * it.num
                    totalPriceOld += it.prices * it.num
                    totalCount += it.num
                }
            }
            requireView().findViewById<TextView>(R.id.tvSettle).text = "去结算(${totalCount})"
            requireView().findViewById<TextView>(R.id.tvTotalMoney).text =
                StringFormatUtil.toTwo(totalPrice / 100.0)
            requireView().findViewById<TextView>(R.id.tvDiscountMoney).text =
                StringFormatUtil.toTwo((totalPriceOld - totalPrice) / 100.0)
        }
    }

}
