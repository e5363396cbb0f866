/*
 * Shows a paged list of the current user's published goods for the status passed in its arguments,
 * and lets the user open or delete an entry. Every request goes through cloudShopVM.goodList with
 * the shared page, limit, status, type and buying fields. The goodList observer merges each result
 * into goodList, which backs the adapter. initView sends the first request, pull-to-refresh and
 * the event bus reset page to 1, and load-more advances it, so page must be set before each
 * request because the observer reads it to decide whether to clear the list.
 */
package com.ixvitro.weStar.fragment.store

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.store.GoodAdapter
import com.ixvitro.weStar.bean.Goods
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.viewModel.CloudShopVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav

//发布管理
class PublishManageFragment : BaseVmFragment<CloudShopVM>(), OnRefreshLoadMoreListener,
    OnItemClickListener,
    OnItemLongClickListener {
    /**
     * Set from the "status" argument in initView and sent with every list request; it stays 0 when
     * there are no arguments.
     */
    private var status: Int = 0
    private val limit = 20
    /**
     * The observer clears goodList only when this is 1, so a refresh that resets it replaces the
     * list while later pages append.
     */
    var page = 1
    private val goodList = ArrayList<Goods>()

    private val goodAdapter: GoodAdapter by lazy { GoodAdapter(goodList) }

    private val cloudShopVM: CloudShopVM by viewModels()
    /**
     * Both stay null in the shown code and are passed as they are to every request.
     */
    var type: Int? = null
    var buying: Int? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Runs whenever arguments exist, and a missing "status" key then reads as 0; without
        // arguments no first request is made here.
        arguments?.getInt("status")?.let {
            status = it
            cloudShopVM.goodList(
                limit,
                page,
                App.userInfo?.cid, buying, null, status, type, true
            )
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .addItemDecoration(SpaceItemDecoration(0, SizeUtils.dp2px(2f)))
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = goodAdapter
        goodAdapter.setOnItemClickListener(this)
        goodAdapter.setOnItemLongClickListener(this)
        val smartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        // This fragment handles both the pull-to-refresh and the load-more gestures.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    companion object {
        @JvmStatic
        fun newInstance(status: Int): PublishManageFragment {
            val fragment = PublishManageFragment()
            val bundle = Bundle()
             bundle.putInt("status", status)
            fragment.arguments = bundle//设置参数
            return fragment
        }
    }

    override fun createObserver() {
        cloudShopVM.goodList.observe(viewLifecycleOwner) {
            // With limit 20, page 1 replaces the list with up to 20 items and page 2 appends its
            // result, giving up to 40.
            if (page == 1) goodList.clear()
            goodList.addAll(it)
            goodAdapter.setList(goodList)
            // Both finish calls run on every result, so whichever gesture started the request
            // stops its indicator.
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                .finishLoadMore()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                .finishRefresh()
        }
        cloudShopVM.commitSuccess.observe(viewLifecycleOwner) {
            // The value is the position that onItemLongClick passed to goodDel, so it names the
            // adapter row as it stood at the long press.
            goodAdapter.removeAt(it)
        }
        // A commit signalled elsewhere reloads from the first page with the same final true flag
        // as the first request.
        eventViewModel.commitSuccess.observeInFragment(this) {
            page=1
            cloudShopVM.goodList(
                limit,
                page,
                App.userInfo?.cid, buying, null, status, type, true
            )
        }
    }

    override fun layoutId(): Int = R.layout.fragment_publish_list

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request so the observer sees a page above 1 and appends instead
        // of clearing.
        ++page
        cloudShopVM.goodList(
            limit,
            page,
            App.userInfo?.cid, buying, null, status, type, false
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        cloudShopVM.goodList(
            limit,
            page,
            App.userInfo?.cid, buying, null, status, type, false
        )
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val good = goodList[position]
        // Buying values 1 and 2 open different screens with the good's id as a Long; any other
        // value does nothing.
        if (1 == good.buying) {
            nav().navigate(
                R.id.action_to_goodSelfPublish, Bundle().apply { putLong("id", good.id) }
            )
        } else if (2 == good.buying) {
            nav().navigate(
                R.id.action_to_goodPrePublish, Bundle().apply { putLong("id", good.id) }
            )
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {

        val goodPublish = goodList[position]
        // Inflated with no parent, so the popup sets the size through WRAP_CONTENT.
        val inflate = layoutInflater.inflate(R.layout.delete_layout, null)
        inflate.measure(0, 0)
        val popupWindow = PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.popwip_back
            )
        )
        // Places the popup below the pressed row, shifted right by the screen width minus 100dp
        // and down by 5dp.
        popupWindow.showAsDropDown(
            view, ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(100f),
            SizeUtils.dp2px(5f)
        )
        val tvDelete = inflate.findViewById<TextView>(R.id.tvDelete)
        tvDelete.setOnClickListener {
            // Only goods with status 2 are sent for deletion; any other status shows a short toast
            // instead, and the popup closes in both cases.
            if (2 == goodPublish.status) {
                cloudShopVM.goodDel(goodPublish.id, position)
            } else {
                ToastUtils.showShort("已发布商品不可删除")
            }
            popupWindow.dismiss()
        }
        // Returning true consumes the long press so the item click does not also fire.
        return true
    }

}
