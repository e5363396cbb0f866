/*
 * Shows the withdrawal history screen reached from the record link; it supplies only its layout,
 * and its initView and createObserver are empty, so it loads no data.
 */
package com.ixvitro.weStar.fragment.personalCenter

import android.os.Bundle
import com.ixvitro.weStar.R
import com.ixvitro.weStar.viewModel.PersonalMineVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment

/*
 * 提现记录
 */
class WithDrawOperationFragment : BaseVmFragment<PersonalMineVM>() {

    override fun layoutId(): Int = R.layout.fragment_with_draw_opreation

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {
    }


    companion object {
        @JvmStatic
        fun newInstance() = WithDrawOperationFragment().apply { arguments = Bundle() }
    }
}
