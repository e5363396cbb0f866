/*
 * Shows a full-width bottom dialog with two choices, reports the pick as a number through
 * OnContractSelect, and then closes. tvSettle reports 1 and tvOperate reports 2, and with no
 * listener set a tap only dismisses.
 */
package com.ixvitro.weStar.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.ixvitro.weStar.R
import kotlinx.android.synthetic.main.fragment_contract_select_dialog.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ContractSelectDialogFragment : BaseVmDialogFragment<BaseViewModel>() {

    /**
     * Set by newInstance and kept in this field, because the arguments bundle is left empty.
     */
    var mOnContractSelect: OnContractSelect? = null

    override fun layoutId(): Int = R.layout.fragment_contract_select_dialog
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initView(savedInstanceState: Bundle?) {
        tvSettle.setOnClickListener {
            mOnContractSelect?.setOnContractSelect(1)
            dismiss()
        }
        tvOperate.setOnClickListener {
            mOnContractSelect?.setOnContractSelect(2)
            dismiss()
        }

    }

    override fun createObserver() {
    }

    interface OnContractSelect {
        fun setOnContractSelect(option: Int)
    }

    companion object {
        @JvmStatic
        fun newInstance(onContractSelect: OnContractSelect): ContractSelectDialogFragment {
            val contractSelectDialogFragment = ContractSelectDialogFragment()
            contractSelectDialogFragment.mOnContractSelect = onContractSelect
            val bundle = Bundle()
            contractSelectDialogFragment.arguments = bundle
            return contractSelectDialogFragment
        }
    }
}
