/*
 * A bottom, full-width dialog that cannot be cancelled; it displays a TaskOrder through data
 * binding and pays it from the account balance. newInstance stores the order under "taskOrder",
 * and initView reads it back, binds it and wires tvPay to payByBalance with the order id. When
 * balancePay emits, its value goes to the global baseInfoRefresh event, a toast is shown and the
 * dialog closes. Tapping tvTitle also closes it.
 */
package com.ixvitro.xinyue.dialog

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.eventModel
import com.ixvitro.xinyue.bean.TaskOrder
import com.ixvitro.xinyue.databinding.FragmentTaskOrderDialogBinding
import com.ixvitro.xinyue.viewModel.TaskCreateVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbDialogFragment

class TaskOrderDialogFragment : BaseVmDbDialogFragment<TaskCreateVM, FragmentTaskOrderDialogBinding>() {


    override fun layoutId(): Int = R.layout.fragment_task_order_dialog

    companion object {
        @JvmStatic
        fun newInstance(taskOrder: TaskOrder): TaskOrderDialogFragment {
            val args = Bundle()
            // The key must match the one read in initView.
            args.putSerializable("taskOrder", taskOrder)
            val fragment = TaskOrderDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val taskCreateVM: TaskCreateVM by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Back presses and outside touches do not close the dialog, so only tvTitle or a
        // balancePay emission dismisses it.
        setCancelable(false)
        val taskOrder = arguments?.getSerializable("taskOrder")
        // Without an order nothing is bound and tvPay gets no listener, so the dialog can only be
        // closed.
        if (taskOrder != null) {
            // The cast smart-casts taskOrder for the rest of the block. A stored value that is not
            // a TaskOrder would throw ClassCastException.
            taskOrder as TaskOrder
            mDatabind.order = taskOrder
            requireView().findViewById<TextView>(R.id.tvPay).setOnClickListener {
                taskCreateVM.payByBalance(taskOrder.id)
            }
        }
        requireView().findViewById<TextView>(R.id.tvTitle).setOnClickListener {
            dismiss()
        }
    }

    override fun createObserver() {
        taskCreateVM.balancePay.observe(this, Observer {
            // Forwarding the value to the shared event lets other observers refresh base info.
            // postValue delivers it asynchronously on the main thread.
            eventModel.baseInfoRefresh.postValue(it)
            ToastUtils.showLong("支付成功，客服审核中~")
            dismiss()
        })
    }


    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getWidth(): Int = -1


}
