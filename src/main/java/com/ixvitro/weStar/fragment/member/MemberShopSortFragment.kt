/*
 * Runs a two-pane member shop category screen: grades in the left list and the selected grade's
 * second-level entries in the right list. initView wires both lists and asks the view model for
 * grades. The grade observer then requests the first grade's second level and fills the left list,
 * while the second-level observer replaces the right list. Tapping a grade reloads the right side
 * by that grade's id, and tapping a right-side entry navigates with its condition string.
 */
package com.ixvitro.weStar.fragment.member

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.member.MemberShopSortAdapter
import com.ixvitro.weStar.adapter.member.MemberShopSortRightAdapter
import com.ixvitro.weStar.adapter.member.MemberShopSortRightAdapter.ClassicsClick
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.databinding.FragmentMemberShopSortBinding
import com.ixvitro.weStar.presenter.MemberShopPresenter
import com.ixvitro.weStar.viewModel.MemberShopVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.ext.nav
import java.util.Collections

class MemberShopSortFragment : BaseFragment<MemberShopVM, FragmentMemberShopSortBinding>(),
    OnItemClickListener, ClassicsClick {

    /**
     * Scoped to this fragment by viewModels, so the observers and both click handlers all use this
     * one instance.
     */
    private val memberShopVM by viewModels<MemberShopVM>()

    /**
     * Both adapters start empty and get data only through setNewInstance in the observers.
     */
    private val memberShopSortAdapter: MemberShopSortAdapter by lazy {
        MemberShopSortAdapter(
            Collections.emptyList()
        )
    }
    private val memberShopSortRightAdapter: MemberShopSortRightAdapter by lazy {
        MemberShopSortRightAdapter(
            Collections.emptyList()
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.presenter = MemberShopPresenter()
        var rvSortLeft: RecyclerView = requireView().findViewById(R.id.rvSortLeft)
        rvSortLeft.adapter = memberShopSortAdapter
        memberShopSortAdapter.setOnItemClickListener(this)

        memberShopSortRightAdapter.setEmptyView(2131558567)
        requireView().findViewById<RecyclerView>(R.id.rvSortRight)
            .addItemDecoration(SpaceItemDecoration(0, SizeUtils.dp2px(20f)))
        requireView().findViewById<RecyclerView>(R.id.rvSortRight).adapter =
            memberShopSortRightAdapter
        memberShopSortRightAdapter.setOnClassicsClick(this)
        // Starts the grade load whose result createObserver handles; nothing else fills the left
        // list.
        memberShopVM.serviceGrade()

    }

    override fun createObserver() {
        // Once the grades arrive, load the second level of the first grade
        memberShopVM.serverGradeList.observe(viewLifecycleOwner, Observer {
            it?.apply {
                // An empty grade list is ignored and leaves both lists as they were; with three
                // grades, only grade 0's id is requested.
                if (it!!.size > 0) {
                    memberShopVM.serviceSecond(it!![0].id)
                    memberShopSortAdapter.setNewInstance(it)
                }
            }
        })

        memberShopVM.serviceSecondList.observe(viewLifecycleOwner, Observer {
            memberShopSortRightAdapter.setNewInstance(it)
        })
    }

    override fun layoutId(): Int {
        return R.layout.fragment_member_shop_sort
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Stores the tapped position on the left adapter before loading. For example, tapping
        // position 2 requests data for data[2].id, and the right list is replaced when
        // serviceSecondList emits.
        memberShopSortAdapter.currentPosition = position
        var serverGrade = memberShopSortAdapter.data[position]
        memberShopVM.serviceSecond(serverGrade.id)
    }

    override fun onClassicsClick(condition: String) {
        // Passes the clicked condition under the key "condition" to the destination of this
        // navigation action.
        nav().navigate(
            R.id.action_memberShopSortFragment_to_gsClassicsFragment, bundleOf(
                "condition" to condition
            )
        )
    }

}
