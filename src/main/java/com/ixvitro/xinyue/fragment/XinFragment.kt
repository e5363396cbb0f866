/*
 * Hosts the main screen: a ViewPager2 with four pages and four bottom text tabs, plus an add
 * button that navigates to task creation. initView stores the tab TextViews in a fixed order,
 * attaches a fresh MainPagerAdapter and wires the clicks. tabChange then uses one index to color
 * the labels, pick the pager page and run a scale animation. onResume turns fitsSystemWindows off
 * for this screen, and onDestroy restores the primary status bar color with fitsSystemWindows on.
 */
package com.ixvitro.xinyue.fragment

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.gyf.immersionbar.ImmersionBar
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.pagerAdapter.MainPagerAdapter
import com.ixvitro.xinyue.viewModel.XinYeVM

import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class XinFragment : BaseVmFragment<XinYeVM>() {
    override fun layoutId(): Int {
        return R.layout.fragment_xinyue
    }

    /**
     * Order matters here: entry i must be the label for pager page i, because tabChange uses the
     * same index for both.
     */
    private lateinit var textViews:Array<TextView>



    override fun createObserver() {
    }

    // A new adapter for each view: a FragmentStateAdapter cannot be attached to a second pager.
    private val mainPagerAdapter:MainPagerAdapter get() = MainPagerAdapter(requireActivity())

    override fun initView(savedInstanceState: Bundle?) {
        textViews = arrayOf<TextView>(
            requireView().findViewById<TextView>(R.id.tvHome),
            requireView().findViewById<TextView>(R.id.tvManage),
            requireView().findViewById<TextView>(R.id.tvData),
            requireView().findViewById<TextView>(R.id.tvAccount)
        )
        // With swiping off, pages change only through tabChange, so the highlighted label always
        // matches the page shown.
        requireView().findViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled=false
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter=mainPagerAdapter
        onViewClick()
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).apply {
            fitsSystemWindows(false)
            init()
        }
    }

    /**
     * Sets the bar back when the fragment goes away, so screens shown afterwards get the
     * primary-colored status bar with fitsSystemWindows on again.
     */
    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.colorPrimary)
            fitsSystemWindows(true)
            init()
        }
    }

    private fun onViewClick() {
        setOnclickNoRepeat(
            *arrayOf(
                requireView().findViewById<TextView>(R.id.tvHome),
                requireView().findViewById<TextView>(R.id.tvManage),
                requireView().findViewById<TextView>(R.id.tvData),
                requireView().findViewById<TextView>(R.id.tvAccount),
                requireView().findViewById<ImageView>(R.id.imgAdd)
            )){
            when(it.id){
                R.id.tvHome -> tabChange(0)
                R.id.tvManage ->tabChange(1)
                R.id.tvData -> tabChange(2)
                R.id.tvAccount -> tabChange(3)
                R.id.imgAdd -> nav().navigate(R.id.action_xinYueFragment_to_createTaskFragment)
            }
        }
    }
    /**
     * index must be within textViews.indices. For index 2, labels 0, 1 and 3 turn gray, label 2
     * turns white, the pager moves to page 2 and label 2 plays the scale animation.
     */
    private fun tabChange(index:Int){
        for (i in textViews.indices){
            if(i == index){
                textViews[i].setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
            }else{
                textViews[i].setTextColor(ContextCompat.getColor(requireContext(),R.color.gray))
            }
        }
        requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(index)
        textViews[index].startAnimation(animation)
    }
    /**
     * Loaded on the first tab change and reused for every later tab.
     */
    private val animation:Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.tab_bottom_scale)
    }

}
