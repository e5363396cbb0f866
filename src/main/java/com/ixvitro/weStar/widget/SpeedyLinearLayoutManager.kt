/*
 * Linear layout manager whose smoothScrollToPosition builds a new smooth scroller on each call.
 * Each scroller reads the public MILLISECONDS_PER_INCH field, so changing the field changes later
 * scrolls.
 */
package com.ixvitro.weStar.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 可调滚动速度的 LinearLayoutManager：smoothScrollToPosition 每英寸用 MILLISECONDS_PER_INCH 毫秒。
 */
class SpeedyLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    @JvmField
    var MILLISECONDS_PER_INCH = 25f

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Milliseconds per pixel: at 480 dpi, 25 / 480 ≈ 0.052 ms, so 1000 px take about 52
            // ms.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                MILLISECONDS_PER_INCH / displayMetrics.densityDpi
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
