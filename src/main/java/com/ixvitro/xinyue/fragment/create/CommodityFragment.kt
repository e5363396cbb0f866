/*
 * Creates a commodity task page on BaseTaskFragment using the fragment_commodity layout.
 * newInstance stores the TaskEvent directly on the instance and attaches an empty argument Bundle.
 */
package com.ixvitro.xinyue.fragment.create

import android.os.Bundle
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.viewModel.TaskCreateVM

class CommodityFragment : BaseTaskFragment<TaskCreateVM>() {

    companion object {
        @JvmStatic
        fun newInstance(taskEvent: TaskEvent): CommodityFragment {
            val fragment = CommodityFragment()
            fragment.mTaskEvent = taskEvent
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_commodity

    override fun createObserver() {

    }

    override fun createOrder() {

    }
}
