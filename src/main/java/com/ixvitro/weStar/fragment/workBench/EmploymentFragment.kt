/*
 * Creates a work bench page tied to WorkBenchViewModel that only inflates a layout given by a
 * literal id. It does no view setup and observes nothing.
 */
package com.ixvitro.weStar.fragment.workBench

import android.os.Bundle
import com.ixvitro.weStar.viewModel.WorkBenchViewModel
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment

class EmploymentFragment: BaseVmFragment<WorkBenchViewModel> (){
    companion object {
        @JvmStatic
        fun newInstance(): EmploymentFragment {
            val args = Bundle()
            val fragment = EmploymentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        // A raw id that must match the generated layout id.
        return 2131558637
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {

    }
}
