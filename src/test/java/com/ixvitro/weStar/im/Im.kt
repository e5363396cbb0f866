package com.ixvitro.weStar.im

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.hyphenate.chat.EMClient
import com.ixvitro.weStar.AppFlow
import com.ixvitro.weStar.R
import com.ixvitro.weStar.fragment.UnicomFragment
import com.ixvitro.weStar.activity.MainActivity
import com.ixvitro.weStar.tap
import com.ixvitro.weStar.waitUntil

/** What the IM tests share: finding and tapping by text, the screen shown, a second user on the IM stand-in. */
object Im {
    /** The first shown view under [root] whose text is [text]. */
    fun find(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text?.toString() == text) return root
        if (root.contentDescription?.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the view showing [text] (or the row holding it, as lists take their taps). */
    fun tap(root: View, text: String) {
        var v: View? = find(root, text) ?: error("no \"$text\" on screen: ${com.ixvitro.weStar.texts(root)}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        AppFlow.later()
        (v ?: error("nothing takes a tap on \"$text\"")).tap()
    }

    /** Long-presses the view showing [text] (or the row holding it). */
    fun longPress(root: View, text: String) {
        var v: View? = find(root, text) ?: error("no \"$text\" on screen: ${com.ixvitro.weStar.texts(root)}")
        while (v != null && !v.isLongClickable) v = v.parent as? View
        (v ?: error("nothing takes a long press on \"$text\"")).performLongClick()
        AppFlow.later()
    }

    /** Chooses [title] in the pop-up menu shown last. */
    fun choose(title: String) {
        val menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()?.menu ?: error("no pop-up menu")
        val item = (0 until menu.size()).map { menu.getItem(it) }.firstOrNull { it.title == title }
            ?: error("no \"$title\" in ${(0 until menu.size()).map { menu.getItem(it).title }}")
        menu.performIdentifierAction(item.itemId, 0)
        AppFlow.later()
    }

    /** Taps [button] in the dialog [host] shows. */
    fun confirm(host: Fragment, button: String) {
        var d: androidx.fragment.app.DialogFragment? = null
        waitUntil("a dialog") {
            d = host.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().lastOrNull { it.dialog?.isShowing == true }
            d != null
        }
        tap(d!!.dialog!!.window!!.decorView, button)
    }

    /** The first text input under [root]. */
    fun findInput(root: View): android.widget.EditText {
        if (root is android.widget.EditText) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) runCatching { return findInput(root.getChildAt(i)) }
        error("no input")
    }

    /** Taps bottom tab [index] and returns its page, a [T] on screen (other screens' pages share the pager tags). */
    inline fun <reified T : Fragment> tab(main: MainActivity, index: Int): T {
        val unicom = AppFlow.currentFragment(main)
        AppFlow.later()
        unicom.requireView().findViewById<View>(intArrayOf(R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4)[index]).tap()
        return attached(main, "tab $index")
    }

    /** Waits for a [T] whose view is on screen (the last one, where pages share a pager), and returns it. */
    inline fun <reified T : Fragment> attached(main: MainActivity, what: String = T::class.java.simpleName): T {
        var page: T? = null
        waitUntil(what) {
            page = main.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.view?.isAttachedToWindow == true }
            page != null
        }
        return page!!
    }

    /** Goes back until the tabs show. */
    fun backToTabs(main: MainActivity) {
        while (AppFlow.currentFragment(main) !is UnicomFragment) {
            main.onBackPressedDispatcher.onBackPressed()
            AppFlow.later()
        }
    }

    /** Waits for the main screen's destination to be a [T] with its view, and returns it. */
    inline fun <reified T : Fragment> await(main: MainActivity): T {
        var f: Fragment? = null
        waitUntil("${T::class.java.simpleName} on screen") {
            f = AppFlow.currentFragment(main)
            f is T && f!!.view != null
        }
        return f as T
    }

    private fun tree(v: View, pad: String): String = "$pad${v.javaClass.simpleName} ${v.visibility} ${v.width}x${v.height} ${(v as? TextView)?.text ?: ""}\n" +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { tree(g.getChildAt(it), "$pad  ") } } ?: "")

    /** Waits until [text] shows under the view [root] gives. */
    fun awaitText(text: String, root: () -> View) {
        try {
            waitUntil("\"$text\" on screen") { find(root(), text) != null }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; shown: ${com.ixvitro.weStar.texts(root())}; toasts ${AppFlow.toasts()}\n${tree(root(), "")}")
        }
    }

    /** Acts as [other] on the IM stand-in (one client: [me] logs out meanwhile, and gets what arrived when back). */
    fun <T> asUser(other: AppFlow.User, me: AppFlow.User, block: (EMClient) -> T): T {
        val client = EMClient.getInstance()
        client.logout(true)
        client.loginWithToken(other.imUserId, other.imToken, null)
        try {
            return block(client)
        } finally {
            client.logout(true)
            client.loginWithToken(me.imUserId, me.imToken, null)
        }
    }
}
