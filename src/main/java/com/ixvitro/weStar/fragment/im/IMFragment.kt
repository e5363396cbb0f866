/*
 * Shows an empty fragment tied to MessageVM and the fragment_i_m layout: initView sets nothing up,
 * and newInstance returns a new instance.
 */
package com.ixvitro.weStar.fragment.im

import android.os.Bundle
import com.ixvitro.weStar.R
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.databinding.FragmentIMBinding
import com.ixvitro.weStar.viewModel.MessageVM

class IMFragment : BaseFragment<MessageVM, FragmentIMBinding>() {


    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun layoutId() = R.layout.fragment_i_m

    companion object {
        @JvmStatic
        fun newInstance() =
            IMFragment().apply {
                // The arguments bundle is attached but holds no keys.
                arguments = Bundle().apply {

                }
            }
    }
}
