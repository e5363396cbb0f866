/*
 * Shows a swipeable pager of 5G plan cards so the user can either share an invite link or go on to
 * book or choose a plan. The plan list comes from the "list" argument when present. Otherwise it
 * comes from the view model's unicomMeal request, whose result arrives through the combo5gList
 * observer. Both paths end in setComboData, which fills the pager, the indicator and the fee
 * label. The current plan is kept in combo5g and follows page changes, while userState from the
 * arguments decides what the open button does.
 */
package com.ixvitro.weStar.fragment.unicom5G

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.ComboIndicatorAdapter
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.bean.Combo5g
import com.ixvitro.weStar.databinding.FragmentInviteEarnBinding
import com.ixvitro.weStar.dialog.ShareDialogFragment
import com.ixvitro.weStar.pagerAdapter.ComboImagePageAdapter
import com.ixvitro.weStar.utils.CoinUtils
import com.ixvitro.weStar.viewModel.OperationsCenterVM
import com.ixvitro.weStar.widget.RotationPageTransformer
import com.ixvitro.xinyue.widget.SpaceItemDecoration

import java.util.ArrayList

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class InviteEarnFragment : BaseFragment<OperationsCenterVM, FragmentInviteEarnBinding>() {
    /**
     * This delegated view model is the instance whose LiveData is observed and whose requests are
     * made here.
     */
    private val operationsCenterVM: OperationsCenterVM by viewModels()

    /**
     * Holds the plans in the same order as the pager pages and indicator items; it stays null
     * until loaded.
     */
    private var mListCombo5g: java.util.ArrayList<Combo5g>? = null
    /**
     * Holds the plan on the current page, which is passed on when booking.
     */
    private var combo5g: Combo5g? = null
    /**
     * Stays -1 unless the arguments supply a value. Any value above zero makes the open button
     * share instead of book.
     */
    private var userState: Int = -1

    override fun layoutId(): Int = R.layout.fragment_invite_earn

    override fun createObserver() {
        //数据回调UI 获取分享链接
        operationsCenterVM.shareUrl.observe(viewLifecycleOwner,{
            // The link is built only when the user info has a non-empty invite code, which is
            // appended as a code query parameter to the URL from the view model.
            if (App.userInfo != null && !TextUtils.isEmpty(App.userInfo!!.inviteCode)){
                ShareDialogFragment.newInstance(2131558745, "${it}?code=${App.userInfo?.inviteCode}").show(childFragmentManager, null)
            }else{
                ToastUtils.showShort("获取邀请码失败，请重新登录")
            }
        })
        //获取套餐列表成功
        operationsCenterVM.combo5gList.observe(viewLifecycleOwner,{
            // Fetched plans replace any held list and rebuild the pager.
            mListCombo5g = it
            setComboData()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        val serializable = arguments?.getSerializable("list")
        // getInt with a default never returns null, so the throw runs only when arguments itself
        // is null.
        userState = arguments?.getInt("userState", -1) ?: throw NullPointerException()
        // Hands the state to the binding as well, so the layout can use it.
        mDatabind.state = userState
        if(serializable != null){
            // The caller is expected to put an ArrayList of Combo5g under "list".
            mListCombo5g = serializable as java.util.ArrayList<Combo5g>
            setComboData()
        }else{
            operationsCenterVM.unicomMeal()
        }
        onViewClick()
    }

    private fun setComboData() {
        // Collects background image URLs in plan order and shares them between the indicator and
        // the pager, so that position n means the same plan in both.
        val list = ArrayList<String>()
        mListCombo5g!!.forEach {
            list.add(it.bgImg)
        }
        // Until a page change happens, the first plan counts as selected and supplies the fee
        // label.
        combo5g = mListCombo5g!![0]
        // The fee goes through subZeroAndDot and is shown after a line break.
        requireView().findViewById<TextView>(R.id.tvMoney).text = "预存话费\n￥${CoinUtils.subZeroAndDot(mListCombo5g!![0].ycFee)}"
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val spaceItemDecoration = SpaceItemDecoration(SizeUtils.dp2px(4f), SizeUtils.dp2px(2f))
        recyclerView.addItemDecoration(spaceItemDecoration)
        val comboIndicatorAdapter = ComboIndicatorAdapter(list)
        recyclerView.adapter = comboIndicatorAdapter
        //3d画廊效果
        requireView().findViewById<ViewPager>(R.id.viewPager).setPageTransformer(true,RotationPageTransformer())
        requireView().findViewById<ViewPager>(R.id.viewPager).pageMargin = SizeUtils.dp2px(10f)
        val comboImagePageAdapter = ComboImagePageAdapter(list)
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = comboImagePageAdapter
        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object:
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps combo5g, the fee label and the indicator's highlighted item on the same
                // position.
                if(mListCombo5g != null){
                    combo5g = mListCombo5g!![position]
                    requireView().findViewById<TextView>(R.id.tvMoney).text = "预存话费\n￥${CoinUtils.subZeroAndDot(mListCombo5g!![position].ycFee)}"
                    comboIndicatorAdapter.currentPosition = position
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs again on every resume with fitsSystemWindows set to false.
        val immersionBar: ImmersionBar = ImmersionBar.with(this)
        immersionBar.fitsSystemWindows(false)
        immersionBar.init()
    }

    /**
     *添加点击监听setOnclickNoRepeat 是过滤重复点击的方法
     */
    private fun onViewClick() {
        setOnclickNoRepeat(
            requireView().findViewById<ImageView>(R.id.imgBack),
            requireView().findViewById<TextView>(R.id.tvOrders),
            requireView().findViewById<TextView>(R.id.tvOpen)
        ) { view: View ->
            when (view.id) {
                R.id.imgBack -> {
                    nav().navigateUp()
                }
                //开通5G
                R.id.tvOpen -> {
                    // With userState above zero, the share info is requested, and its result opens
                    // the share dialog through the shareUrl observer. Otherwise the selected plan
                    // goes to booking.
                    if(userState > 0){
                        operationsCenterVM.getShareInfo()
                    }else{
                        if(combo5g == null){
                            ToastUtils.showShort("获取套餐失败")
                        }else{
                            val bundle = Bundle()
                            bundle.putSerializable("combo5g", combo5g)
                            nav().navigate(R.id.action_inviteEarnFragment_to_booking, bundle)
                        }
                    }
                }
                R.id.tvOrders -> {
                    // Sends the whole list to the phone selection screen under "listCombo5g".
                    if(mListCombo5g != null){
                        val bundle = Bundle()
                        bundle.putSerializable("listCombo5g", mListCombo5g)
                        nav().navigate(R.id.action_inviteEarnFragment_to_phoneSelect, bundle)
                    }else{
                        ToastUtils.showShort("获取套餐列表失败")
                    }
                }
            }
        }
    }
}
