/*
 * Shows message pages in a ViewPager2 whose adapter is built from the host activity. No observers
 * are registered, and newInstance passes an empty bundle.
 */
package com.ixvitro.weStar.fragment.im

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.ixvitro.weStar.R
import com.ixvitro.weStar.pagerAdapter.MessagePagerAdapter
import com.ixvitro.weStar.viewModel.MessageVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment

class MessageFragment : BaseVmFragment<MessageVM>() {
    override fun initView(savedInstanceState: Bundle?) {
        // requireActivity throws if the fragment is not attached, so this only works once initView
        // runs on an attached fragment.
        val adapter = MessagePagerAdapter(requireActivity())
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = adapter

    }

    override fun createObserver() {

    }

    override fun layoutId() = R.layout.fragment_message

    companion object {
        @JvmStatic
        fun newInstance() =
            MessageFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
