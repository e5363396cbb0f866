/*
 * Shows a list of recharge choices and remembers which one was tapped. initView looks up the
 * RecyclerView in the already inflated view, gives it spacing and the adapter, loads six default
 * BillRecharge entries, registers this fragment as the item click listener and wires the title to
 * go back. The chosen row is held only in the adapter's currentPosition, which onItemClick
 * overwrites on every tap.
 */
package com.ixvitro.weStar.fragment.unicom5G

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.operation5g.PhoneRechargeAdapter
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.bean.BillRecharge
import com.ixvitro.weStar.databinding.FragmentOperationsCenterBinding
import com.ixvitro.weStar.viewModel.OperationsCenterVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class PhoneRechargeFragment: BaseFragment<OperationsCenterVM, FragmentOperationsCenterBinding>(), OnItemClickListener {

    private val phoneRechargeAdapter by lazy { PhoneRechargeAdapter(mutableListOf()) }

    override fun layoutId(): Int {
        return R.layout.fragment_operations_center
    }

    override fun initView(savedInstanceState: Bundle?) {
        // view!! relies on initView running after the layout is inflated; if it were called
        // earlier it would throw.
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(6f), SizeUtils.dp2px(8f)))
        recyclerView.adapter = phoneRechargeAdapter
        val thisMouthList = arrayListOf<BillRecharge>()
        thisMouthList.add(BillRecharge())
        thisMouthList.add(BillRecharge())
        thisMouthList.add(BillRecharge())
        thisMouthList.add(BillRecharge())
        thisMouthList.add(BillRecharge())
        thisMouthList.add(BillRecharge())
        // setNewInstance makes this six-item list the adapter's data.
        phoneRechargeAdapter.setNewInstance(thisMouthList)
        phoneRechargeAdapter.setOnItemClickListener(this)
        onViewClick()
    }

    private fun onViewClick(){
        // The when on the view id lets more views share this one click handler; right now only the
        // title is registered, and tapping it pops back.
        setOnclickNoRepeat(view!!.findViewById<TextView>(R.id.tvTitle)) {
            when(it.id){
                R.id.tvTitle -> {nav().navigateUp()}
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the index is stored here; tapping the same row again writes the same value.
        phoneRechargeAdapter.currentPosition = position
    }
}
