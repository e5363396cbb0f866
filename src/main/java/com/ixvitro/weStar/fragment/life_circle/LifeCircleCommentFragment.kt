/*
 * Supplies the comment layout to the base fragment. View setup and observer registration are left
 * empty, so only the static layout shows.
 */
package com.ixvitro.weStar.fragment.life_circle

import android.os.Bundle
import com.ixvitro.weStar.R
import com.ixvitro.weStar.viewModel.LifeCircleViewModel
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment

/** 评论页面 */
class LifeCircleCommentFragment : BaseVmFragment<LifeCircleViewModel>() {

    override fun layoutId(): Int {
        return R.layout.fragment_life_circle_comment
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {

    }
}
