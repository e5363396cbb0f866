/*
 * Shows the fragment_my_coup screen under a PersonalMineVM and observes nothing. Tapping the title
 * pops the navigation back stack, and the loading hooks pass through to the library's loading
 * dialog helpers.
 */
package com.ixvitro.weStar.fragment.personalCenter

import android.os.Bundle
import com.ixvitro.weStar.R
import com.ixvitro.weStar.viewModel.PersonalMineVM
import kotlinx.android.synthetic.main.fragment_my_coup.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

class MyCoupFragment : BaseVmFragment<PersonalMineVM>() {
    override fun layoutId(): Int {
        return R.layout.fragment_my_coup
    }

    override fun initView(savedInstanceState: Bundle?) {
        // setOnclickNoRepeat takes an array of views, so any view added to this array gets the
        // same back action.
        arrayOf(tvTitle).setOnclickNoRepeat {
            nav().navigateUp()
        }
    }

    override fun createObserver() {

    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }


}
