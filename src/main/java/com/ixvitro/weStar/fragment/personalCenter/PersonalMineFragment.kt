/*
 * Runs the personal center screen, where two tab labels switch a ViewPager2 between page 0 ("My
 * services") and page 1 ("Nearby"). Taps on a label move the pager, and the page callback restyles
 * the labels, so both routes end in the same styling. User info is fetched on every resume and
 * again on bind or refresh events. The result is pushed into the data binding's user variable.
 */
package com.ixvitro.weStar.fragment.personalCenter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPUtils
import com.ixvitro.weStar.R
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.databinding.FragmentPersonalMineBinding
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.pagerAdapter.PersonalCenterPagerAdapter
import com.ixvitro.weStar.presenter.PersonalPresenter
import com.ixvitro.weStar.viewModel.PersonalMineVM
import kotlinx.android.synthetic.main.fragment_personal_mine.*
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 *
 * 个人中心内容
 */
class PersonalMineFragment : BaseFragment<PersonalMineVM, FragmentPersonalMineBinding>(){

    companion object {
        @JvmStatic
        fun newInstance(): PersonalMineFragment {
            // The Bundle is empty, so the arguments are non-null but carry no keys.
            val args = Bundle()
            val fragment = PersonalMineFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun layoutId() = R.layout.fragment_personal_mine



    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.presenter = PersonalPresenter()
        // 将Adapter实现赋值给ViewPager2成员
        viewPager.adapter = PersonalCenterPagerAdapter(requireActivity())
        // 绑定监听当前活动页卡的事件
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Position 0 counts as "My services", and every other position counts as "Nearby". The
            // active label gets 15f with its underline visible. The other label gets 14f with its
            // underline INVISIBLE, so it still keeps its layout space.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // position是获得当前viewPager的活动页卡位置
                if (position == 0) {
                    //显示出的是“我的服务”中的内容
                    tvMyServer.textSize = 15f
                    tvNearby.textSize = 14f
                    line1.visibility = View.VISIBLE
                    line2.visibility = View.INVISIBLE
                } else {
                    //显示出的是“附近”中的内容
                    tvMyServer.textSize = 14f
                    tvNearby.textSize = 15f
                    line1.visibility = View.INVISIBLE
                    line2.visibility = View.VISIBLE
                }
            }
        })
        onViewClick()

    }

    /**
     * Reloading here means returning to this screen always triggers a new user-info fetch.
     */
    override fun onResume() {
        super.onResume()
        personalMineVM.getUserInfo()
    }

    private val personalMineVM: PersonalMineVM by viewModels()


    override fun createObserver() {
        eventViewModel.run {
            //获取用户信息
            bindSuccess.observeInFragment(this@PersonalMineFragment, Observer {
                // The event value is saved under the "phone" key before the user info is reloaded.
                SPUtils.getInstance().put("phone", it)
                personalMineVM.getUserInfo()
            })
            taskRefresh.observeInFragment(this@PersonalMineFragment, Observer {
                //获取用户信息
                personalMineVM.getUserInfo()
            })
        }


        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; each emission
        // replaces the bound user.
        personalMineVM.userInfoData.observe(viewLifecycleOwner, Observer {
            mDatabind.user = it
        })

    }

    private fun onViewClick(){
        // 点击标签切换到对应页卡
        setOnclickNoRepeat(tvMyServer, tvNearby) {
            when (it.id) {
                R.id.tvMyServer -> viewPager.setCurrentItem(0)
                R.id.tvNearby -> viewPager.setCurrentItem(1)
            }
        }
    }
}
