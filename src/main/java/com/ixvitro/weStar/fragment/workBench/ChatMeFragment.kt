/*
 * Creates a work bench page tied to WorkBenchViewModel that inflates a layout from a literal id.
 * It routes loading requests to the library's dialog helpers and has no view setup or observers.
 */
package com.ixvitro.weStar.fragment.workBench

import android.os.Bundle
import com.ixvitro.weStar.viewModel.WorkBenchViewModel
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

/**
 * @Description:聊我
 */
class ChatMeFragment: BaseVmFragment<WorkBenchViewModel> () {

    companion object {
        @JvmStatic
        fun newInstance(): ChatMeFragment {
            // The empty Bundle still gives the fragment a non-null arguments object.
            val args = Bundle()
            val fragment = ChatMeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun showLoading(message: String) {
        // showLoadingExt shows the shared loading dialog, and dismissLoading below closes it.
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun layoutId(): Int {
        // This literal id must match a generated layout id.
        return 2131558616
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {

    }
}
