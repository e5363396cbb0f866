/*
 * Linear layout manager whose smooth scrolls put the target item in the middle of the list, not
 * just in view. Both scroll entry points build a CenterSmoothScroller. The four-argument variant
 * speeds the scroll up by how many items lie between the old and new selection.
 */
package com.ixvitro.xinyue.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 平滑滚动时把选中项滚到列表中间
 */
class CenterLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * lastPosition 为上次选中项；相隔越远滚得越快
     */
    fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, lastPosition: Int, position: Int) {
        // Example: going from item 2 to item 7 gives distance 5, so each pixel takes a fifth of
        // the base time.
        val scroller = CenterSmoothScroller(recyclerView.context, Math.abs(position - lastPosition))
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        // Without a previous position the distance is 1, the slowest speed.
        val scroller = CenterSmoothScroller(recyclerView.context, 1)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private class CenterSmoothScroller(context: Context, private val distance: Int) : LinearSmoothScroller(context) {

        /**
         * Returns the gap between the box centre and the view centre; box 0..1000 and view
         * 100..300 give 500 - 200 = 300.
         */
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
            (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)

        /**
         * The base is 100 ms per inch; max keeps a distance of 0 from dividing by zero.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
            100f / displayMetrics.densityDpi / Math.max(1, distance)
    }
}
