/*
 * Loads the grade list and the 5G combo list through OperationsCenterVM, shows the user's grade
 * and the selected combo, and fills tvPromote with a promotion text. createObserver receives both
 * lists and saves them in fields, together with the current grade and combo index.
 * setComboIntroduce runs after every such change and does nothing until both lists and
 * roleConfigList are present. This lets the two requests started in initView finish in either
 * order. Clicks lead to the open card screen with the combo list, and app events trigger a reload
 * of the same data.
 */
package com.ixvitro.weStar.fragment.unicom5G

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.activity.MainActivity
import com.ixvitro.weStar.adapter.operation5g.Combo5gAdapter
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.bean.Combo5g
import com.ixvitro.weStar.bean.RoleConfig
import com.ixvitro.weStar.bean.UnicomGrade
import com.ixvitro.weStar.databinding.FragmentOperationsCenterBinding
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.presenter.OperationCenterPresenter
import com.ixvitro.weStar.utils.CoinUtils
import com.ixvitro.weStar.viewModel.OperationsCenterVM
import java.util.Collections
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * <p>运营中心</p>
 *
 */
class OperationsCenterFragment: BaseFragment<OperationsCenterVM, FragmentOperationsCenterBinding>(), OnItemClickListener {

    /**
     * Every request and observer in this class goes through this fragment-scoped instance.
     */
    private val operationsCenterVM by viewModels<OperationsCenterVM>()
    /**
     * The adapter starts empty and is filled by the combo5gList observer.
     */
    private val combo5gAdapter by lazy { Combo5gAdapter(Collections.emptyList()) }
    private var listGrade : ArrayList<UnicomGrade>? = null
    private var listCombo5g: ArrayList<Combo5g>? = null
    /**
     * Used directly as an index into listGrade, so grade 2 shows listGrade[2]. It stays 0 when no
     * user is logged in.
     */
    private var currentGrade = 0
    /**
     * This is the index into listCombo5g of the selected combo. It is reset to 0 whenever a new
     * list arrives, so it stays inside that list.
     */
    private var currentCombo5gIndex = 0
    /**
     * Holds the last clicked position, which onItemClick compares with the next click to choose
     * the scroll direction.
     */
    private var scrollPosition: Int = 0
    private var roleConfigList: ArrayList<RoleConfig>? = null

    companion object {
        @JvmStatic
        fun newInstance() = OperationsCenterFragment().apply { arguments = Bundle() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.coinUtil = CoinUtils
        mDatabind.presenter = OperationCenterPresenter()
        if (App.userInfo != null) {
            currentGrade = App.userInfo!!.grade
        }
        // The host activity must be a MainActivity or this cast throws.
        roleConfigList = (mActivity as MainActivity).roleConfigList
        requireView().findViewById<RecyclerView>(R.id.rvCombo).adapter = combo5gAdapter
        combo5gAdapter.setOnItemClickListener(this)
        onViewClick()
        operationsCenterVM.unicomGrade()
        operationsCenterVM.unicomMeal()
    }

    override fun createObserver() {
        operationsCenterVM.gradeList.observe(viewLifecycleOwner) {
            // A null or empty result is ignored, so the previous grade stays on screen.
            if (it != null && it.size > 0) {
                listGrade = it
                mDatabind.grade = listGrade!![currentGrade]
                setComboIntroduce()
            }
        }
        operationsCenterVM.combo5gList.observe(viewLifecycleOwner) {
            listCombo5g = it
            currentCombo5gIndex = 0
            // The adapter's currentPosition is reset along with the index so that the adapter and
            // the fragment both start from the first combo.
            combo5gAdapter.currentPosition = 0
            combo5gAdapter.setNewInstance(listCombo5g)
            // The first combo is shown by default when the list has one.
            listCombo5g?.getOrNull(0)?.let { first -> mDatabind.combo = first }
            setComboIntroduce()
        }
        // A confirmed order reloads the user info.
        eventViewModel.unicomOrderConfirm.observeInFragment(this) {
            operationsCenterVM.getUserInfo()
            ToastUtils.showShort("订单提交成功")
        }
        eventViewModel.operateDataRefresh.observeInFragment(this) {
            // The grade is read again before the lists are fetched, so the gradeList observer
            // indexes with the new grade.
            if (App.userInfo != null) {
                currentGrade = App.userInfo!!.grade
            }
            operationsCenterVM.unicomGrade()
            operationsCenterVM.unicomMeal()
            operationsCenterVM.myWallet()
        }
    }

    private fun setComboIntroduce() {
        roleConfigList ?: return
        if (listGrade == null || listCombo5g.isNullOrEmpty()) return
        // Grade 0 shows the introduce text unchanged. Any other grade needs a role config whose
        // grade and mealId match the current grade and the selected combo's id. Its commission and
        // operationCallFeeRebate then replace {money} and {fee}, ignoring case. For example, "earn
        // {money}" with commission 30 becomes "earn 30". If nothing matches, tvPromote keeps its
        // old text.
        if (currentGrade == 0) {
            val introduce = listGrade!![currentGrade].introduce
            requireView().findViewById<TextView>(R.id.tvPromote).text = introduce
        } else {
            roleConfigList?.forEach {
                if (currentGrade == it.grade && listCombo5g!![currentCombo5gIndex].id == it.mealId) {
                    val introduce = listGrade!![currentGrade].introduce
                    requireView().findViewById<TextView>(R.id.tvPromote).text = introduce
                        .replace("{money}", "${it.commission}", true)
                        .replace("{fee}", "${it.operationCallFeeRebate}", true)
                    // Only the first matching config is applied.
                    return
                }
            }
        }
    }

    private fun onViewClick() {
        setOnclickNoRepeat(
            requireView().findViewById<ImageView>(R.id.imgClose),
            requireView().findViewById<TextView>(R.id.tvPromote),
            requireView().findViewById<Button>(R.id.btnActivation)
        ){
            when (it.id) {
                R.id.btnActivation -> {
                    // The activation button passes the fixed value 100 as userState, while
                    // tvPromote passes the current grade.
                    toInviteEarnFragment(100)
                }
                R.id.tvPromote -> {
                    toInviteEarnFragment(currentGrade)
                }
                R.id.imgClose -> {
                    nav().navigateUp()
                }
            }
        }
    }

    private fun toInviteEarnFragment(state: Int) {
        // Only a null list blocks navigation, so an empty list is still passed on.
        if (null == listCombo5g) {
            ToastUtils.showShort("获取套餐失败")
            return
        }
        nav().navigate(R.id.actionToOpenCardFragment, Bundle().also {
            it.putSerializable("list", listCombo5g)
            it.putInt("userState", state)
        })
    }

    override fun layoutId(): Int {
        return R.layout.fragment_operations_center
    }

    /**
     * Selecting a combo updates the binding and the promotion text, then scrolls two items ahead
     * in the direction of travel. With 10 items, a move from 1 to 4 scrolls to 6, and a move from
     * 4 to 3 scrolls to 1.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        currentCombo5gIndex = position
        combo5gAdapter.currentPosition = position
        mDatabind.combo = combo5gAdapter.data[position]
        setComboIntroduce()
        if (scrollPosition < position) {
            if (position + 2 <= combo5gAdapter.data.size) {
                requireView().findViewById<RecyclerView>(R.id.rvCombo).smoothScrollToPosition(position + 2)
            }
        } else {
            if (position - 2 >= 0) {
                requireView().findViewById<RecyclerView>(R.id.rvCombo).smoothScrollToPosition(position - 2)
            }
        }
        // This is recorded after scrolling, so the next click is compared with this one.
        scrollPosition = position
    }
}
