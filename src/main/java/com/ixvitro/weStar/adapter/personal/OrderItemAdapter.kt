/*
 * Builds order rows for Cart items, where one adapter-wide status picks which action bar is
 * inflated and appended under each row's fixed content. Pay and cancel taps go out through an
 * optional ItemChildrenClick callback with the row position. The logistics, evaluate and whole-row
 * taps navigate straight from the order list. orderNum and the date format are shared by every row
 * and passed to the binding on each bind.
 */
package com.ixvitro.weStar.adapter.personal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.Cart
import com.ixvitro.weStar.databinding.ItemOrderItemBinding

import java.text.SimpleDateFormat

import me.hgj.jetpackmvvm.base.DataBindViewHolder
import me.hgj.jetpackmvvm.ext.nav

class OrderItemAdapter(carts: MutableList<Cart>?) :
    BaseQuickAdapter<Cart, DataBindViewHolder>(R.layout.item_order_item, carts) {
    /**
     * Applies to every row and is read only inside convert, so set it before the list binds.
     */
    var status = 0
    var orderNum = ""
    /**
     * Stays null until setOnItemChildrenClick runs; until then pay and cancel taps do nothing.
     */
    private var mItemChildrenClick: ItemChildrenClick? = null
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    fun setOnItemChildrenClick(itemChildrenClick: ItemChildrenClick) {
        mItemChildrenClick = itemChildrenClick
    }

    override fun convert(holder: DataBindViewHolder, item: Cart) {
        val view: View
        val layoutInflater = LayoutInflater.from(context)
        val llParent: LinearLayout = holder.getView(R.id.ll_parent)
        // The order status decides which bottom action bar is shown
        when (status) {
            1 -> {
                view = layoutInflater.inflate(R.layout.item_wait_pay_cancel, null)
                val tvToPay: TextView = view.findViewById(R.id.tv_to_pay)
                val tvOrderCancel: TextView = view.findViewById(R.id.tv_order_cancel)
                tvToPay.setOnClickListener {
                    // adapterPosition is read at tap time, so it follows later moves; it can be
                    // RecyclerView.NO_POSITION while the row is being removed.
                    mItemChildrenClick?.onItemChildrenClick(tvToPay, holder.adapterPosition)
                }
                tvOrderCancel.setOnClickListener {
                    mItemChildrenClick?.onItemChildrenClick(tvOrderCancel, holder.adapterPosition)
                }
            }
            2 -> {
                view = layoutInflater.inflate(R.layout.item_check_logistics, null)
                val tvCheckLogistics = view.findViewById<TextView>(R.id.tv_check_logistics)
                tvCheckLogistics.setOnClickListener {
                    // Passes the shared order number plus this item's gid and icon to the
                    // logistics screen.
                    tvCheckLogistics.nav().navigate(R.id.action_orderListFragment_to_logisticsFragment,Bundle().apply {
                        putString("orderNum",orderNum)
                        putString("gid",item.gid)
                        putString("icon",item.icon)
                    })
                }
            }
            3 -> {
                view = layoutInflater.inflate(R.layout.item_order_evaluate, null)
                val tvEvaluate: TextView = view.findViewById(R.id.tv_evaluate)
                tvEvaluate.setOnClickListener {
                    tvEvaluate.nav().navigate(R.id.action_orderListFragment_to_commentFragment)
                }
            }
            4 -> {
                view = layoutInflater.inflate(R.layout.item_replenish_order, null)
            }
            else -> {
                // Same layout as status 1 but with no listeners attached, so its buttons ignore
                // taps.
                view = layoutInflater.inflate(R.layout.item_wait_pay_cancel, null)
            }
        }
        // Replace any action bar left on the row by an earlier bind
        if (llParent.childCount > 2) {
            // The first two children are the row's own content; with 3 children this is
            // removeViews(2, 1), and without it reused rows would stack bars.
            llParent.removeViews(2, llParent.childCount - 2)
        }
        llParent.addView(view)
        llParent.setOnClickListener {
            llParent.nav().navigate(R.id.action_orderListFragment_to_orderDetailsFragment, Bundle().apply {
                putLong("id", item.eid)
            })
        }
        val dataBinding = holder.dataBinding as ItemOrderItemBinding
        dataBinding.orderNum = orderNum
        dataBinding.cart = item
        dataBinding.sdf = simpleDateFormat
        dataBinding.executePendingBindings()
    }

    interface ItemChildrenClick {
        fun onItemChildrenClick(view: View?, position: Int)
    }
}
