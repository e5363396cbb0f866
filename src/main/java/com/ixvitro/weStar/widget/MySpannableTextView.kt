/*
 * TextView whose clickable text is driven by a link movement method. Setting that method turns
 * clickable and long-clickable on, so setLinkTouchMovementMethod clears both afterwards.
 */
package com.ixvitro.weStar.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 带可点击文字的 TextView
 */
class MySpannableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setLinkTouchMovementMethod(method: LinkTouchMovementMethod) {
        movementMethod = method
        isClickable = false
        isLongClickable = false
    }
}
