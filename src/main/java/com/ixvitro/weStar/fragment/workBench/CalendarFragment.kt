/*
 * Creates a work bench page tied to WorkBenchViewModel whose initView and createObserver are
 * empty, so all it does is inflate its layout.
 */
package com.ixvitro.weStar.fragment.workBench

import android.os.Bundle
import com.ixvitro.weStar.viewModel.WorkBenchViewModel
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment

class CalendarFragment: BaseVmFragment<WorkBenchViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): CalendarFragment {
            val args = Bundle()
            val fragment = CalendarFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        // This is a literal layout id, not an R.layout reference, so it is not updated when
        // resources are renamed or regenerated.
        return 2131558609
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {

    }
}
