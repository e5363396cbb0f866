/*
 * Shows a full-screen dialog that plays a looping video from the "url" argument, with an optional
 * "thumb" image drawn over the player until playback is prepared. newInstance puts the strings
 * into the arguments, initView wires the delete button and the tap-to-close area, and initData
 * loads the cover, builds the player and starts it. Dismissing by any path releases the player in
 * onDismiss. The delete button appears only when a listener was supplied.
 */
package com.ixvitro.xinyue.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.ixvitro.xinyue.R
import kotlinx.android.synthetic.main.fragment_video_show_dialog.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class VideoShowDialogFragment : BaseVmDialogFragment<BaseViewModel>() {

    /**
     * When non-null, the delete button is made visible and this callback runs before the dialog
     * dismisses itself.
     */
    var mOnDelListener: OnDelListener? = null

    interface OnDelListener {
        fun setOnDelListener()
    }

    override fun layoutId() = R.layout.fragment_video_show_dialog

    override fun initView(savedInstanceState: Bundle?) {
        if (null != mOnDelListener) {
            imgDel.visibility = View.VISIBLE
        }

        imgDel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mOnDelListener?.setOnDelListener()
                dismiss()
            }
        })

        // 点击视频区域关闭弹窗
        videoPlayer.findViewById<RelativeLayout>(R.id.surface_container).setOnTouchListener(object : View.OnTouchListener {
            // Returning false leaves the touch unconsumed, so the click listener set next still
            // receives the tap and closes the dialog.
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                return false
            }
        })
        videoPlayer.findViewById<RelativeLayout>(R.id.surface_container).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
    }


    /**
     * 初始化数据，显示并集成视频框函数
     */
    override fun initData() {
        val gsyVideoOption = GSYVideoOptionBuilder()
        val thumb = arguments?.getString("thumb")
        // With no "thumb" argument, Glide loads nothing into the cover.
        thumb?.let { Glide.with(this).load(it).into(cover) }

        // With no "url" argument, nothing is built or started, so the dialog shows only the cover.
        arguments?.getString("url")?.let {
            gsyVideoOption.setUrl(it)
                    .setLooping(true)
                    .setCacheWithPlay(true)
                    .setVideoAllCallBack(object : GSYSampleCallBack() {
                        override fun onPrepared(url: String?, vararg objects: Any?) {
                            // The cover is made INVISIBLE 200 ms after preparation rather than
                            // removed, so it keeps its place in the layout while the video shows
                            // through.
                            cover.postDelayed(object : Runnable {
                                override fun run() {
                                    cover.visibility = View.INVISIBLE
                                }
                            }, 200)
                        }
                    })
                    .build(videoPlayer)
            videoPlayer.startPlayLogic()
        }
    }

    override fun getGravity() = Gravity.CENTER

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onDismiss(dialog: DialogInterface) {
        // Release runs before the base class handles the dismissal, covering the delete button, a
        // tap on the video and any other close; the ?. skips it when the view is null.
        videoPlayer?.release()
        super.onDismiss(dialog)
    }

    companion object {
        @JvmStatic
        fun newInstance(url: String?, thumb: String?, onDelListener: OnDelListener?): VideoShowDialogFragment {
            val fragment = VideoShowDialogFragment()
            fragment.mOnDelListener = onDelListener
            val args = Bundle()
            // Null or empty strings are left out of the bundle, so initData reads them back as
            // null and skips the cover or the playback.
            if (!TextUtils.isEmpty(url)) {
                args.putString("url", url)
            }
            if (!TextUtils.isEmpty(thumb)) {
                args.putString("thumb", thumb)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
