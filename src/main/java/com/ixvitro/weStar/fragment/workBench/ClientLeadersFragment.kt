/*
 * Creates a work bench page tied to WorkBenchViewModel that inflates a layout given by a literal
 * id. It sends showLoading and dismissLoading to the library's loading-dialog helpers and leaves
 * initView and createObserver empty.
 */
package com.ixvitro.weStar.fragment.workBench

import android.os.Bundle
import com.ixvitro.weStar.viewModel.WorkBenchViewModel
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

/**
 * @Description:客户线索
 */
class ClientLeadersFragment: BaseVmFragment<WorkBenchViewModel> (){
    companion object {
        @JvmStatic
        fun newInstance(): ClientLeadersFragment {
            // The empty Bundle means arguments is never null for instances made here.
            val args = Bundle()
            val fragment = ClientLeadersFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun layoutId(): Int {
        // This is a literal resource id, not R.layout, so it does not follow resource changes.
        return 2131558619
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {

    }
}
