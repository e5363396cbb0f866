/*
 * Shows the user's profile and a list of history entries. MineVM loads both. createObserver binds
 * the user into the data-binding layout and swaps the adapter's items whenever the history
 * changes. User info reloads when the shared unicomOrderConfirm event fires, and history reloads
 * on every resume. Clicking a history entry of type 1 opens a chat using that entry's value as the
 * conversation id.
 */
package com.ixvitro.weStar.fragment.personalCenter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.im.HistoryUsedAdapter
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.databinding.FragmentMineBinding
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.presenter.PersonalPresenter
import com.ixvitro.weStar.viewModel.MineVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import java.util.Collections
import kotlinx.android.synthetic.main.fragment_mine.*
import me.hgj.jetpackmvvm.ext.nav

class MineFragment : BaseFragment<MineVM, FragmentMineBinding>(), OnItemClickListener {

    companion object {
        @JvmStatic
        fun newInstance(): MineFragment {
            // The factory attaches an empty arguments bundle, so arguments is never null for
            // fragments created this way.
            val args = Bundle()
            val fragment = MineFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val mineVm: MineVM by viewModels()

    override fun layoutId() = R.layout.fragment_mine

    /**
     * Created lazily with an empty list; the real items arrive via setNewInstance when
     * historyOperateList emits.
     */
    private val historyUseAdapter: HistoryUsedAdapter by lazy {
        HistoryUsedAdapter(Collections.emptyList())
    }

    override fun initView(savedInstanceState: Bundle?) {
        recyclerView.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(8f),SizeUtils.dp2px(5f)))
        recyclerView.adapter =historyUseAdapter
        historyUseAdapter.setOnItemClickListener(this);

        mineVm.getUserInfo()
        mDatabind.presenter = PersonalPresenter()
        // The click delegates to the presenter stored on the binding just above.
        tvStoreOrders.setOnClickListener { mDatabind.presenter?.toMyStoreOrdersFragment(it) }
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in initView refreshes the history each time the fragment
        // returns to the foreground.
        mineVm.historyList();
    }

    override fun createObserver() {
        mineVm.userInfoData.observe(viewLifecycleOwner) {
            mDatabind.user = it
        }
        mineVm.historyOperateList.observe(viewLifecycleOwner){
            historyUseAdapter.setNewInstance(it)
        }

        // Each order-confirmation event reloads the user info, and the new value reaches the
        // binding through the userInfoData observer.
        eventViewModel.unicomOrderConfirm.observeInFragment(this){
            mineVm.getUserInfo()
        }
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val historyOperate = historyUseAdapter.data[position]
        // Only type 1 entries navigate, passing the entry's val as conversationId with chatType 2;
        // other types are ignored.
        if(1 == historyOperate.type){
            nav().navigate(R.id.action_nav_personal_to_chatWithPeopleFragment,Bundle().apply {
                putString("conversationId",historyOperate.`val`)
                putInt("chatType", 2)
            })
        }
    }
}
