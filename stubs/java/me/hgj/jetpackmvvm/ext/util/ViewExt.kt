// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served by any registry): click listeners that
// ignore repeated clicks, and hiding the soft keyboard.
package me.hgj.jetpackmvvm.ext.util

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Sets [action] on each view; a click within [interval] ms of that view's last handled click is ignored. */
fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500, action: (view: View) -> Unit) {
    for (view in views) {
        var last: Long? = null
        view?.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == null || now - last!! >= interval) {
                last = now
                action(it)
            }
        }
    }
}

@JvmName("setOnclickNoRepeatArray")
fun Array<out View?>.setOnclickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) =
    setOnclickNoRepeat(*this, interval = interval, action = action)

fun hideSoftKeyboard(activity: Activity?) {
    activity?.hideSoftKeyboard()
}

@JvmName("hideSoftKeyboardOf")
fun Activity.hideSoftKeyboard() {
    val view = currentFocus ?: window?.decorView ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}
