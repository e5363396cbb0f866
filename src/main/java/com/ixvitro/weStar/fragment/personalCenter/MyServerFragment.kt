/*
 * Binds a new PersonalPresenter to the fragment_my_server layout through the app's BaseFragment
 * with PersonalMineVM. newInstance is the factory, and it attaches an empty arguments bundle.
 */
package com.ixvitro.weStar.fragment.personalCenter

import android.os.Bundle
import com.ixvitro.weStar.R
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.databinding.FragmentMyServerBinding
import com.ixvitro.weStar.presenter.PersonalPresenter
import com.ixvitro.weStar.viewModel.PersonalMineVM

class MyServerFragment : BaseFragment<PersonalMineVM, FragmentMyServerBinding>()
{

    override fun layoutId(): Int {
        return R.layout.fragment_my_server
    }

    companion object {
        @JvmStatic
        fun newInstance(): MyServerFragment {
            // The fragment reads no arguments, but after this arguments is non-null.
            val args = Bundle()

            val fragment = MyServerFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.presenter = PersonalPresenter()
    }

}
