/*
 * Reports soft-keyboard show and hide by checking the visible window frame of the first child of
 * the activity's content view on every global layout. The last visible height and the listener are
 * its only state. If the content view is missing or has no child, no layout listener is added and
 * nothing is ever reported.
 */
package com.ixvitro.weStar.widget

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * 软键盘弹出、收起监听：页面可见高度比内容高度少四分之一以上时视为键盘弹出
 */
class KeyboardStateObserver private constructor(activity: Activity) {

    interface OnKeyboardVisibilityListener {
        fun onKeyboardShow()
        fun onKeyboardHide()
    }

    private val mChildOfContent: View? =
        activity.findViewById<FrameLayout>(android.R.id.content)?.getChildAt(0)
    private var usableHeightPrevious = 0
    private var listener: OnKeyboardVisibilityListener? = null

    init {
        mChildOfContent?.viewTreeObserver?.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    fun setKeyboardVisibilityListener(listener: OnKeyboardVisibilityListener) {
        this.listener = listener
    }

    private fun possiblyResizeChildOfContent() {
        val content = mChildOfContent ?: return
        val r = Rect()
        content.getWindowVisibleDisplayFrame(r)
        val usableHeightNow = r.bottom - r.top
        // The first layout only records a height. Example: root 2000 px and visible 1200 gives 800
        // > 500, so show; visible 1900 gives 100, so hide.
        if (usableHeightNow != usableHeightPrevious && usableHeightPrevious != 0) {
            val usableHeightSansKeyboard = content.rootView.height
            val heightDifference = usableHeightSansKeyboard - usableHeightNow
            if (heightDifference > usableHeightSansKeyboard / 4) {
                listener?.onKeyboardShow()
            } else {
                listener?.onKeyboardHide()
            }
        }
        usableHeightPrevious = usableHeightNow
    }

    companion object {
        @JvmStatic
        fun getKeyboardStateObserver(activity: Activity): KeyboardStateObserver {
            return KeyboardStateObserver(activity)
        }
    }
}
