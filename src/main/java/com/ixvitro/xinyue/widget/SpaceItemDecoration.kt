/*
 * Spaces RecyclerView items by giving every item the same offsets, whatever its position, so the
 * list edges get half a gap.
 */
package com.ixvitro.xinyue.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项间距：每项左右各留 horizontal/2、上下各留 vertical/2，相邻两项之间即为 horizontal / vertical
 */
class SpaceItemDecoration(private val horizontal: Int, private val vertical: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Odd values split so the two sides still add up exactly: horizontal 5 gives left 2 and
        // right 3.
        outRect.set(horizontal / 2, vertical / 2, horizontal - horizontal / 2, vertical - vertical / 2)
    }
}
