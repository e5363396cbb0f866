/*
 * Draws five stars in equal cells across the padded width and fills each by its clipped share of
 * the score, so 3.5 shows three full stars and half the fourth. setStar clamps the score to 0–5
 * and redraws. Touch input works only after setOnRatingChangeListener and rounds the finger up to
 * a whole star through the same setStar.
 */
package com.ixvitro.weStar.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * 星级评分条：5 颗星，可显示小数分（半颗按比例填充），可点击/拖动打分（整颗星）。
 */
class StarRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val starCount = 5
    private val starPath = Path()
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFDDDDDD.toInt() }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFB400.toInt() }

    /** 当前分数（0 ~ 5） */
    private var star = 0f

    private var onRatingChangeListener: OnRatingChangeListener? = null

    fun setStar(star: Float) {
        this.star = star.coerceIn(0f, starCount.toFloat())
        invalidate()
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener) {
        onRatingChangeListener = listener
        isClickable = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The wanted size is 18 dp per star plus padding: at density 3 each star wants 54 px, 270
        // px in all, which resolveSize fits to the parent's limits.
        val size = (resources.displayMetrics.density * 18).toInt()
        setMeasuredDimension(
            resolveSize(size * starCount + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(size + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val cell = (width - paddingLeft - paddingRight).toFloat() / starCount
        // Stars are square, so each uses the smaller of cell width and padded height; a short,
        // wide view gets small stars in wide cells.
        val size = min(cell, (height - paddingTop - paddingBottom).toFloat())
        for (i in 0 until starCount) {
            val cx = paddingLeft + cell * i + cell / 2
            val cy = paddingTop + size / 2
            buildStar(cx, cy, size / 2)
            canvas.drawPath(starPath, emptyPaint)
            val fill = (star - i).coerceIn(0f, 1f)
            if (fill > 0f) {
                canvas.save()
                // Only the left fill fraction of the star's square survives the clip; save and
                // restore keep the clip from reaching later stars.
                canvas.clipRect(cx - size / 2, cy - size / 2, cx - size / 2 + size * fill, cy + size / 2)
                canvas.drawPath(starPath, fillPaint)
                canvas.restore()
            }
        }
    }

    private fun buildStar(cx: Float, cy: Float, r: Float) {
        starPath.reset()
        // Ten points alternate between the outer radius and 0.45 of it, 36 degrees apart, starting
        // straight up.
        for (k in 0 until 10) {
            val radius = if (k % 2 == 0) r else r * 0.45f
            val angle = Math.PI / 5 * k - Math.PI / 2
            val x = cx + (radius * cos(angle)).toFloat()
            val y = cy + (radius * sin(angle)).toFloat()
            if (k == 0) starPath.moveTo(x, y) else starPath.lineTo(x, y)
        }
        starPath.close()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val listener = onRatingChangeListener ?: return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_UP) {
            val cell = (width - paddingLeft - paddingRight).toFloat() / starCount
            // With a cell of 54 px, a touch 100 px past the padding gives ceil(1.85) = 2. The far
            // left edge gives 0, which is raised to 1, so touch never sets 0.
            val value = ceil((event.x - paddingLeft) / cell).coerceIn(1f, starCount.toFloat())
            if (value != star) {
                setStar(value)
                listener.onRatingChange(value)
            }
            if (event.action == MotionEvent.ACTION_UP) performClick()
        }
        // Once a listener is set, every event is consumed, including actions other than the three
        // handled ones.
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    interface OnRatingChangeListener {
        fun onRatingChange(ratingCount: Float)
    }
}
