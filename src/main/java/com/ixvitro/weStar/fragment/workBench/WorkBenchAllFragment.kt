/*
 * Creates a work bench page tied to WorkBenchViewModel that inflates fragment_work_bench_all. It
 * passes loading requests to the library's dialog helpers, and its view setup and observers are
 * empty.
 */
package com.ixvitro.weStar.fragment.workBench

import android.os.Bundle
import com.ixvitro.weStar.R
import com.ixvitro.weStar.viewModel.WorkBenchViewModel
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

class WorkBenchAllFragment: BaseVmFragment<WorkBenchViewModel> (){

    companion object {
        @JvmStatic
        fun newInstance(): WorkBenchAllFragment {
            // newInstance always attaches an empty Bundle, so arguments is non-null.
            val args = Bundle()
            val fragment = WorkBenchAllFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun showLoading(message: String) {
        // The fragment base calls these hooks around requests; here they just show or close the
        // shared loading dialog.
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun layoutId(): Int {
        // Unlike the sibling fragments, this refers to the layout through R, so it follows
        // resource renames.
        return R.layout.fragment_work_bench_all
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {

    }
}
