/*
 * Hosts an ad SDK draw-video fragment and runs a looping 20-second countdown animation that
 * follows video playback. initView places the SDK fragment in the container and sets up the
 * animator. The DrawVideoListener callbacks pause or resume the animator and record mVideoPaused
 * and the last completed video id. When a cycle ends, the countdown restarts after one second and
 * is paused again if the video is still paused. Visibility changes are forwarded to the child
 * fragment, and animator listeners are removed on destroy.
 */
package com.ixvitro.weStar.fragment.life_circle

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.mob.adsdk.AdSdk
import com.ixvitro.weStar.R
import com.ixvitro.weStar.utils.ValueAnimatorUtils
import com.ixvitro.weStar.viewModel.LifeCircleViewModel
import kotlinx.android.synthetic.main.fragment_ad_video.view.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment

class AdVideoFragment : BaseVmFragment<LifeCircleViewModel>() {
    private lateinit var mDrawVideoFragment: Fragment
    /**
     * Distinguishes the first onVideoStart, which starts the animator, from later ones, which may
     * only resume it.
     */
    private var mStarted: Boolean = false
    /**
     * Read on each cycle restart so a paused video keeps the countdown paused.
     */
    internal var mVideoPaused: Boolean = false
    /**
     * Id of the last completed video; start or resume events carrying this id do not resume the
     * countdown.
     */
    private var mLastVideoId: String? = null

    private val lifeCircleVm: LifeCircleViewModel by viewModels()

    /**
     * One countdown cycle lasts 20000 ms, and COUNTDOWN_INTERVAL is the 1000 ms gap before the
     * next cycle.
     */
    private val COUNTDOWN_DURATION: Long = 20000
    internal val COUNTDOWN_INTERVAL = 1000L

    /**
     * Runs from 0 to 1; its duration, interpolator and listeners are attached in configCountdown.
     */
    internal val mValueAnimator = ValueAnimator.ofFloat(0f, 1f)

    override fun layoutId(): Int {
        return R.layout.fragment_ad_video
    }


    companion object {
        @JvmStatic
        fun newInstance(): AdVideoFragment {
            val args = Bundle()
            val fragment = AdVideoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val mDrawVideoListener = object : AdSdk.DrawVideoListener {
        override fun onError(s: String?, code: Int, message: String?) {

        }

        override fun onVideoError(s: String?, i: Int, i1: Int) {
            mValueAnimator.pause()
            mVideoPaused = true
        }

        override fun onVideoComplete(s: String, mode: Int) {
            mValueAnimator.pause()
            mVideoPaused = true
            mLastVideoId = s
        }

        override fun onVideoResume(s: String, mode: Int) {
            if (s != mLastVideoId) {
                mValueAnimator.resume()
                mVideoPaused = false
            }
        }

        override fun onVideoPause(s: String, mode: Int) {
            mValueAnimator.pause()
            mVideoPaused = true
        }

        override fun onVideoStart(s: String, mode: Int) {
            // The first start ever begins the animator; later starts resume it only for a video
            // other than the last completed one.
            if (!mStarted) {
                mStarted = true
                ValueAnimatorUtils.resetDurationScale();
                mValueAnimator.start()
            } else if (s != mLastVideoId) {
                mValueAnimator.resume()
                mVideoPaused = false
            }
        }

        override fun onVideoShow(s: String?, mode: Int) {
            view!!.countdownView?.setAdMode(2 == mode)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Placement "df1" with mDrawVideoListener; commitNow attaches the child synchronously, so
        // the SDK fragment is in place before the countdown is configured.
        mDrawVideoFragment = AdSdk.getInstance().getDrawVideoFragment(requireActivity(), "df1", mDrawVideoListener)
        childFragmentManager.beginTransaction().replace(
            R.id.container,
            mDrawVideoFragment
        ).commitNowAllowingStateLoss()

        configCountdown()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This hint can arrive before initView has created the child fragment, hence the check.
        if (::mDrawVideoFragment.isInitialized) {
            mDrawVideoFragment.setUserVisibleHint(isVisibleToUser)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Unlike setUserVisibleHint, this has no initialization check and expects initView to have
        // run.
        mDrawVideoFragment.onHiddenChanged(hidden)
    }

    override fun createObserver() {

    }

    private fun configCountdown() {
        mValueAnimator.interpolator = LinearInterpolator()
        mValueAnimator.duration = COUNTDOWN_DURATION
        // The linear fraction maps elapsed time to progress, e.g. 5 s into the 20 s cycle gives
        // 0.25; view? tolerates callbacks after the view is gone.
        mValueAnimator.addUpdateListener { it -> view?.countdownView?.onProgressUpdate(it.animatedFraction) }
        mValueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                view?.countdownView?.onEnd(true, 1)
                // Restart the countdown after a short pause
                view?.countdownView?.postDelayed({
                    ValueAnimatorUtils.resetDurationScale();
                    mValueAnimator.start()
                    if (mVideoPaused) {
                        mValueAnimator.pause()
                    }
                }, COUNTDOWN_INTERVAL)
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationStart(p0: Animator) {
                view?.countdownView?.onStart()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the update and lifecycle callbacks added in configCountdown, so they no longer
        // reach this fragment's countdownView.
        mValueAnimator.removeAllUpdateListeners()
        mValueAnimator.removeAllListeners()
    }


}
