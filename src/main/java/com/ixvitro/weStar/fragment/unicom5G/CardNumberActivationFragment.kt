/*
 * Shows the real-name activation page for a chosen number card. Only the title click is handled,
 * which navigates back up, and no view-model data is observed.
 */
package com.ixvitro.weStar.fragment.unicom5G

import android.os.Bundle
import com.ixvitro.weStar.R
import com.ixvitro.weStar.viewModel.OperationsCenterVM
import kotlinx.android.synthetic.main.fragment_face.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 *        自选号卡实名激活
 */
class CardNumberActivationFragment: BaseVmFragment<OperationsCenterVM>() {
    override fun layoutId(): Int { return  R.layout.fragment_face}

    override fun initView(savedInstanceState: Bundle?) {
        onViewClick()
    }
    private fun onViewClick() {
        // One no-repeat click handler is shared by both views and picks its action by the clicked
        // view's id.
        arrayOf(
            tvTitle,
            btnFace
        ).setOnclickNoRepeat {
            when (it.id) {
                R.id.tvTitle -> {
                    //返回上一级
                    nav().navigateUp()
                }
            }
        }
    }

    override fun createObserver() {

    }
}
