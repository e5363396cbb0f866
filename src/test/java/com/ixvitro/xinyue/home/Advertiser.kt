package com.ixvitro.xinyue.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.Spread
import backend.TestServer
import com.ixvitro.weStar.AppFlow
import com.ixvitro.weStar.awaitActivity
import com.ixvitro.xinyue.XinYueActivity
import com.ixvitro.weStar.R
import com.ixvitro.weStar.tap

/** A XinYue advertiser: an account on the replacement server, logged in on the device. */
class Advertiser {
    val spread: Spread = TestServer.SERVER.store().spread
    val user: AppFlow.User
    val cid: Long

    init {
        user = AppFlow.newUser(name = "悦推广")
        cid = user.cid
    }

    /** A paid task of this advertiser; audited passes review, running also starts it. */
    fun task(text: String, type: Int = 1, places: Int = 5, audited: Boolean = true, running: Boolean = true): Spread.Task {
        spread.account(cid).balance += places * 2.0
        val t = spread.create(cid, type, places, 3, 2.0, 1.5, text, "")
        spread.payFromBalance(cid, t.id())
        if (audited) spread.audit(t.id(), true, "")
        if (audited && running) spread.start(cid, t.id(), 1)
        return t
    }

    /** Another user takes a place of the task and hands in the evidence, at the given time. */
    fun submitted(task: Spread.Task, wechatNo: String, at: Long = System.currentTimeMillis()): Spread.Apply {
        val taker = AppFlow.newUser().cid
        val a = spread.take(task.id(), taker, at)
        spread.submit(a.id(), taker, wechatNo, "已转发", "", at)
        return a
    }

    /** Starts the app logged in as this advertiser and opens XinYue from the Discover tab. */
    fun openXinYue(): XinYueActivity {
        val main = AppFlow.startLoggedIn(user.phone)
        AppFlow.openTab(main, 2).requireView().findViewById<View>(R.id.viewXinye).tap()
        return awaitActivity(main, XinYueActivity::class.java)
    }
}

/** Every added fragment of type T in the activity, children included. */
inline fun <reified T : Fragment> FragmentActivity.fragments(): List<T> = allFragments(supportFragmentManager.fragments).filterIsInstance<T>()

fun allFragments(list: List<Fragment>): List<Fragment> =
    list.filter { it.isAdded }.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }

/** The first shown TextView under this view whose text is text, or null. */
fun View.shownText(text: String): TextView? = first(this) { it is TextView && it.isShown && it.text.toString() == text } as TextView?

fun first(v: View, p: (View) -> Boolean): View? {
    if (p(v)) return v
    if (v is ViewGroup) for (i in 0 until v.childCount) first(v.getChildAt(i), p)?.let { return it }
    return null
}

