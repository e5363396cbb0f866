/*
 * Shows images full screen in a banner, in one of two modes set by the newInstance builder used.
 * One mode shows a list of images, opened at a given position. The other shows a single URL. In
 * list mode, currentUrl and currentPosition follow the visible page so that the select button can
 * report it to OnImageSelect. A delete button calls OnDelListener. Tapping any image closes the
 * dialog. The listeners live in fields set by the builders, not in the arguments Bundle.
 */
package com.ixvitro.xinyue.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.adapter.ImageBannerAdapter
import kotlinx.android.synthetic.main.fragment_image_show_dialog.view.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * @Description  展示图片弹框
 */

class ImageShowDialogFragment () : BaseVmDialogFragment<BaseViewModel>() {
    override fun layoutId() = R.layout.fragment_image_show_dialog

    companion object {

        //选择相册图片
        @JvmStatic
        fun newInstance(urlList: ArrayList<String>,position:Int?,select:OnImageSelect?): ImageShowDialogFragment = ImageShowDialogFragment().apply {
            mOnImageSelect = select
            arguments = Bundle().also {
                it.putSerializable("list", urlList)
                if (position != null) {
                    it.putInt("position", position)
                }
            }
        }

        //查看网络图片
        fun newInstance(url: String,listener: OnDelListener?): ImageShowDialogFragment = ImageShowDialogFragment().apply {
            mOnDelListener = listener
            arguments = Bundle().also {
                it.putString("url", url)
            }
        }
    }

    var currentPosition = 0
    lateinit var currentUrl: String

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initView(savedInstanceState: Bundle?) {

        // getInt returns 0 for a missing key, so this always runs when arguments exist and
        // defaults to index 0.
        arguments?.getInt("position")?.let { currentPosition = it }

        arguments?.getSerializable("list")?.let {
            val list = it as ArrayList<String>
            // The position must lie inside the list, or this index throws.
            currentUrl = list[currentPosition]
            val adapter = ImageBannerAdapter(list)
            view!!.banner
                .addBannerLifecycleObserver(this)
                .setAdapter(adapter)
                .setIndicator(CircleIndicator(requireContext()))
            view!!.banner.setCurrentItem(currentPosition+1, false)
            view!!.banner.setOnBannerListener { data, position -> dismiss() }

            view!!.banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // The reported page position is stored directly as a list index, keeping the pair
                // that the select button reports in step with the visible image.
                override fun onPageSelected(position: Int) {
                    currentUrl = list[position]
                    currentPosition = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            });
        }

        // The URL was stored with putString; getSerializable still returns it, because a String is
        // Serializable and the Bundle holds both under one key.
        arguments?.getSerializable("url")?.let {
            val list = arrayListOf<String>(it as String)
            val adapter = ImageBannerAdapter(list)
            view!!.banner
                .addBannerLifecycleObserver(this)
                .setAdapter(adapter)
                .setIndicator(CircleIndicator(requireContext()))

            view!!.banner.setOnBannerListener { _, _ -> dismiss() }
        }

        // Of the two builders, only the URL one sets this listener, so the button stays hidden in
        // list mode unless it is set elsewhere.
        if (mOnDelListener!=null){
            view!!.imgDel.visibility = View.VISIBLE
            view!!.imgDel.setOnClickListener {
                mOnDelListener?.setOnDelListener()
                dismiss()
            }
        }

        // Only the list builder sets this listener; the button passes the tracked url and
        // position, then closes.
        if (mOnImageSelect!=null){
            view!!.tvSelect.visibility = View.VISIBLE
            view!!.tvSelect.setOnClickListener {
                mOnImageSelect?.setOnImageSelect(currentUrl,currentPosition)
                dismiss()
            }
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Width and height both MATCH_PARENT make the dialog cover the whole screen.
     */
    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * A plain field is not kept in the arguments Bundle, so it is lost if the fragment is
     * recreated.
     */
    var mOnDelListener: OnDelListener? = null

    interface OnDelListener {
        fun setOnDelListener()
    }

    var mOnImageSelect: OnImageSelect? = null

    interface OnImageSelect {
        fun setOnImageSelect(url:String,position:Int)
    }



}
