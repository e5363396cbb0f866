package com.ixvitro.weStar.widget

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.min

/**
 *    desc   : 3D画廊效果：两侧的页绕竖轴转开并缩小，当前页正对屏幕
 */
class RotationPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // position is 0 for the centred page, -1 / 1 for the pages one width to the left / right.
        val offset = min(abs(position), 1f)
        val scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - offset)
        page.scaleX = scale
        page.scaleY = scale
        page.pivotX = if (position < 0) page.width.toFloat() else 0f
        page.pivotY = page.height / 2f
        page.rotationY = -MAX_ROTATION * position.coerceIn(-1f, 1f)
    }

    companion object {
        private const val MIN_SCALE = 0.85f
        private const val MAX_ROTATION = 30f
    }
}
