/*
 * Builds a vertical picker from a ScrollView holding one TextView per row. Each end is padded with
 * offset blank rows so the first and last real items can reach the middle. setItems rebuilds the
 * rows, setSelection and settle keep selectedIndex and pendingSelection in step, and refreshItems
 * colours the selected row. Every scroll change restarts a 50 ms timer. When it fires without
 * further scrolling, settle snaps to the nearest row and notifies the listener. offset must be set
 * before setItems, as it fixes the padding and the measured height.
 */
package com.ixvitro.xinyue.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

/**
 * 滚轮选择：竖向滚动的一列文字，上下各留 offset 个空行，停下时吸附到最近一项并回调选中项。
 * 选中序号 selectedIndex 含 offset（第一项为 offset）。
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs) {

    /** 选中项变化的回调 */
    open class OnWheelViewListener {
        /**
         * An open class with an empty default, so callers override only what they need; it
         * receives the padded index and the item text.
         */
        open fun onSelected(selectedIndex: Int, item: String?) {}
    }

    var onWheelViewListener: OnWheelViewListener? = null

    /** 选中项上下各显示的行数 */
    var offset = 1

    private val views = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val items = ArrayList<String?>()
    private var selectedIndex = 1
    private var itemHeight = 0
    /**
     * Real-item position last chosen, reapplied by setItems to a new list; -1 means nothing chosen
     * yet.
     */
    private var pendingSelection = -1
    /**
     * Kept in one field so removeCallbacks can cancel the pending settle on each new scroll.
     */
    private val settle = Runnable { settle() }

    init {
        isVerticalScrollBarEnabled = false
        addView(views)
    }

    fun setItems(list: List<String?>) {
        items.clear()
        // Example: offset 1 and items A, B give the rows blank, A, B, blank.
        repeat(offset) { items.add("") }
        items.addAll(list)
        repeat(offset) { items.add("") }
        views.removeAllViews()
        for (item in items) views.addView(createView(item))
        // Cleared so the row height is measured again from the new rows.
        itemHeight = 0
        // A previous choice is reapplied to the new list; otherwise the first real item is
        // selected.
        if (pendingSelection >= 0) {
            setSelection(pendingSelection)
        } else {
            selectedIndex = offset
            refreshItems()
        }
    }

    /** 选中第 position 项（不含 offset）并滚动过去 */
    fun setSelection(position: Int) {
        pendingSelection = position
        selectedIndex = position + offset
        refreshItems()
        // Posted so it runs after layout; real position p sits at scrollY p * itemHeight because
        // the blank rows fill the space above the middle row.
        post { scrollTo(0, position * itemHeight()) }
    }

    private fun createView(item: String?): TextView = TextView(context).apply {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        text = item
        gravity = Gravity.CENTER
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    private fun itemHeight(): Int {
        if (itemHeight == 0 && views.childCount > 0) {
            val first = views.getChildAt(0)
            // Measured unconstrained because this can run before layout, when the row has no size
            // yet; the first row stands for all rows, which share text size and padding.
            first.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            itemHeight = first.measuredHeight
        }
        return itemHeight
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: offset 1 shows three rows, so a row height of 60 makes the view exactly 180
        // tall.
        val rows = offset * 2 + 1
        val height = itemHeight() * rows
        // Before any rows exist the height is 0 and the parent's spec is used unchanged.
        super.onMeasure(widthMeasureSpec, if (height > 0) MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) else heightMeasureSpec)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Debounces scrolling: only the last change within 50 ms leads to a settle.
        removeCallbacks(settle)
        postDelayed(settle, 50)
    }

    /** 滚动停下后吸附到最近一项，选中项变了就回调 */
    private fun settle() {
        val height = itemHeight()
        // There is nothing to snap to without a measured height or without real items.
        if (height == 0 || items.size <= offset * 2) return
        // Rounds to the nearest row: with height 60, scrollY 89 gives (89+30)/60 = 1 and 91 gives
        // 2; the result is clamped to the last real item.
        val position = ((scrollY + height / 2) / height).coerceIn(0, items.size - offset * 2 - 1)
        // This scroll triggers onScrollChanged again, but the next settle finds the row unchanged
        // and stops.
        if (scrollY != position * height) scrollTo(0, position * height)
        val index = position + offset
        if (index != selectedIndex) {
            selectedIndex = index
            // Stored so a later setItems keeps this choice.
            pendingSelection = position
            refreshItems()
            // Fires only when the snapped row differs from the current selection, and passes the
            // padded index.
            onWheelViewListener?.onSelected(selectedIndex, items[selectedIndex])
        }
    }

    private fun refreshItems() {
        for (i in 0 until views.childCount) {
            (views.getChildAt(i) as TextView).setTextColor(if (i == selectedIndex) Color.parseColor("#FF1E88E5") else Color.GRAY)
        }
    }
}
