/*
 * Hosts the discover screen. newInstance creates the fragment with an empty argument bundle, and
 * initView attaches a DiscoverPresenter to the data binding, then wires two click targets: one
 * forwards the tap to the presenter, the other starts XinYueActivity.
 */
package com.ixvitro.weStar.fragment.discover

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.ixvitro.weStar.R
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.databinding.FragmentDiscoverBinding
import com.ixvitro.weStar.presenter.DiscoverPresenter
import com.ixvitro.weStar.viewModel.DiscoverVM
import com.ixvitro.xinyue.XinYueActivity

/**
 * @describe 发现
 */
class DiscoverFragment : BaseFragment<DiscoverVM, FragmentDiscoverBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): DiscoverFragment {
            val args = Bundle()
            val fragment = DiscoverFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_discover
    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setPresenter(DiscoverPresenter())
        // The presenter is read back from the binding, so it has to be set first as above; the
        // null-safe call skips the tap if it is absent.
        requireView().findViewById<View>(R.id.tvTaskCentre).setOnClickListener { mDatabind.presenter?.toMyTaskFragment(it) }
        requireView().findViewById<View>(R.id.viewXinye).setOnClickListener {
            val intent = Intent(requireActivity(), XinYueActivity::class.java)
            intent.putExtra("canBack",true)
            startActivity(intent)
        }
    }
}
