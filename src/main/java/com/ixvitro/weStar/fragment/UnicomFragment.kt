/*
 * Hosts four main tabs in a ViewPager2 with swiping turned off, so the page changes only when one
 * of the four bottom text views is tapped. A tap moves the pager, animates the tapped tab and
 * gives it the checked icon and blue text, while the other tabs go back to normal. A MainViewModel
 * reports an unread count for a badge, and six message-change event keys each start a new unread
 * check. The status-bar font is set to dark on each resume.
 */
package com.ixvitro.weStar.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.easeui.model.EaseEvent
import com.ixvitro.weStar.R
import com.ixvitro.weStar.emc.model.ContactsViewModel
import com.ixvitro.weStar.emc.model.MainViewModel
import com.ixvitro.weStar.fragment.discover.DiscoverFragment
import com.ixvitro.weStar.fragment.im.MainFragment
import com.ixvitro.weStar.fragment.life_circle.LifeCircleFragment
import com.ixvitro.weStar.fragment.personalCenter.MineFragment
import com.ixvitro.weStar.pagerAdapter.MainPagerAdapter
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class UnicomFragment: BaseVmFragment<BaseViewModel>() {

    private val animation : Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.scale_anim)
    }
    /**
     * Scoped to this fragment, so the same instance is kept across view recreation.
     */
    private val mainViewModel : MainViewModel by lazy {
        ViewModelProvider(this).get(MainViewModel::class.java)
    }
    private lateinit var textViewArray: Array<TextView>
    /**
     * Indexed by tab position, in step with textViewArray and fragments; all of them must keep
     * four entries in the same order.
     */
    private val imgCheck = arrayOf(R.mipmap.ic_pager1_checked,R.mipmap.ic_pager3_checked,R.mipmap.ic_pager2_checked,R.mipmap.ic_pager4_checked)
    private val imgNormal = arrayOf(R.mipmap.ic_pager1_normal,R.mipmap.ic_pager3_normal,R.mipmap.ic_pager2_normal,R.mipmap.ic_pager4_normal)

    private val fragments = ArrayList<Fragment>()
    /**
     * Created once per fragment, not per view, so every new adapter gets the same page instances.
     */
    private val mainFragment = MainFragment.newInstance()
    private val lifeCircleFragment = LifeCircleFragment.newInstance()
    private val discoverFragment = DiscoverFragment.newInstance()
    private val mineFragment = MineFragment.newInstance()

    override fun layoutId(): Int {
        return R.layout.fragment_unicom
    }

    override fun initView(savedInstanceState: Bundle?) {
        textViewArray = arrayOf(requireView().findViewById(R.id.tv1),
            requireView().findViewById(R.id.tv2),
            requireView().findViewById(R.id.tv3),
            requireView().findViewById(R.id.tv4))
        // The view is made again when going back to the tabs: the four pages once, not again.
        fragments.clear()
        fragments.add(mainFragment)
        fragments.add(lifeCircleFragment)
        fragments.add(discoverFragment)
        fragments.add(mineFragment)
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = MainPagerAdapter(requireActivity(), fragments)
        // With swiping off, only tabChange moves the pager.
        requireView().findViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled = false
        // With four pages, a limit of three keeps every page alive whichever tab is current.
        requireView().findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = 3
        onViewClick()
        // Asks for an unread count; the result comes back through homeUnReadObservable.
        mainViewModel.checkUnreadMsg()
    }


    override fun createObserver() {
        mainViewModel.homeUnReadObservable().observe(viewLifecycleOwner, Observer<String> { unread ->
            if (!TextUtils.isEmpty(unread)) {
                requireView().findViewById<TextView>(R.id.tvMsgUnRead).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvMsgUnRead).text = unread
            } else {
                requireView().findViewById<TextView>(R.id.tvMsgUnRead).visibility = View.GONE
            }
        })
        // Loads the contact list when observers are set up; the result is not observed here.
        ViewModelProvider(this).get(ContactsViewModel::class.java).loadContactList(true)
        // Each key gets its own observer that only re-runs the unread check, and it is tied to the
        // view lifecycle so it stops with the view.
        mainViewModel.messageChangeObservable()
            .with(
                "group_change",
                EaseEvent::class.java
            )
            .observe(viewLifecycleOwner, Observer<EaseEvent> { event -> checkUnReadMsg(event) })
        mainViewModel.messageChangeObservable()
            .with(
                "notify_change",
                EaseEvent::class.java
            )
            .observe(viewLifecycleOwner, Observer<EaseEvent> { event -> checkUnReadMsg(event) })
        mainViewModel.messageChangeObservable()
            .with(
                "message_change",
                EaseEvent::class.java
            )
            .observe(viewLifecycleOwner, Observer<EaseEvent> { event -> checkUnReadMsg(event) })
        mainViewModel.messageChangeObservable()
            .with(
                "conversation_delete",
                EaseEvent::class.java
            )
            .observe(viewLifecycleOwner, Observer<EaseEvent> { event -> checkUnReadMsg(event) })
        mainViewModel.messageChangeObservable()
            .with(
                "contact_change",
                EaseEvent::class.java
            )
            .observe(viewLifecycleOwner, Observer<EaseEvent> { event -> checkUnReadMsg(event) })
        mainViewModel.messageChangeObservable()
            .with(
                "conversation_read",
                EaseEvent::class.java
            )
            .observe(viewLifecycleOwner, Observer<EaseEvent> { event -> checkUnReadMsg(event) })
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the dark status-bar font is set again whenever this screen comes
        // back to the front.
        val statusBarDarkFont = ImmersionBar.with(this)
            .statusBarDarkFont(true)
        statusBarDarkFont.init()
    }

    /**
     * A null event is ignored; any other event, whatever its key, asks the view model to count
     * unread messages again.
     */
    private fun checkUnReadMsg(event: EaseEvent?) {
        if (event == null) {
            return
        }
        mainViewModel.checkUnreadMsg()
    }

    private fun onViewClick() {

        // One listener serves all four tabs, and the when maps each view id to its page index, so
        // tv3 selects 2.
        setOnclickNoRepeat(requireView().findViewById<TextView>(R.id.tv1),requireView().findViewById<TextView>(R.id.tv2),requireView().findViewById<TextView>(R.id.tv3),requireView().findViewById<TextView>(R.id.tv4)) {

            when (it.id) {
                R.id.tv1 -> tabChange(0)
                R.id.tv2 -> tabChange(1)
                R.id.tv3 -> tabChange(2)
                R.id.tv4 -> tabChange(3)
            }
        }
    }

    /**
     * num must be 0 to 3, the shared index into the pager, textViewArray, imgCheck and imgNormal.
     * For example, tabChange(2) jumps to page 2 without smooth scrolling, animates tv3, gives it
     * imgCheck[2] and blue text, then gives tabs 0, 1 and 3 their normal icons and gray text.
     */
    private fun tabChange(num : Int){
        requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(num, false)
        textViewArray[num].startAnimation(animation)
        textViewArray[num].setCompoundDrawablesWithIntrinsicBounds(0, imgCheck[num], 0, 0)
        textViewArray[num].setTextColor(ContextCompat.getColor(requireContext(), R.color.blue))
        for (i in textViewArray.indices) {
            if (i != num) {
                textViewArray[i].setCompoundDrawablesWithIntrinsicBounds(0, imgNormal[i], 0, 0)
                textViewArray[i].setTextColor(ContextCompat.getColor(requireContext(), com.hyphenate.easeui.R.color.gray_normal))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ImmersionBar state kept for this fragment.
        ImmersionBar.destroy(this)
    }

}
