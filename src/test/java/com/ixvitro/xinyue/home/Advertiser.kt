package com.ixvitro.xinyue.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.Spread
import backend.TestServer
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonParser
import com.ixvitro.xinyue.XinYueActivity
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import android.os.Looper
import com.ixvitro.weStar.texts
import com.ixvitro.weStar.waitUntil
import java.time.Duration
import org.junit.Assume
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A XinYue advertiser: an account on the replacement server, signed in on the device. */
class Advertiser(phone: String) {
    val spread: Spread = TestServer.SERVER.store().spread
    val cid: Long

    init {
        // The screens inflate through data binding; its mapper joins the build with the last weStar
        // binding class (tools/excluded-sources.txt). Until then these tests are skipped.
        Assume.assumeTrue("data-binding mapper not in the build yet",
            runCatching { Class.forName("androidx.databinding.DataBinderMapperImpl") }.isSuccess)
        SPUtils.getInstance().put("user_token", signUp(phone))
        cid = TestServer.SERVER.store().cidOf(phone)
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
    fun submitted(task: Spread.Task, takerPhone: String, wechatNo: String, at: Long = System.currentTimeMillis()): Spread.Apply {
        signUp(takerPhone)
        val taker = TestServer.SERVER.store().cidOf(takerPhone)
        val a = spread.take(task.id(), taker, at)
        spread.submit(a.id(), taker, wechatNo, "已转发", "", at)
        return a
    }

    companion object {
        /** Registers phone on the replacement server and logs it in; returns the token. */
        fun signUp(phone: String): String {
            val json = MediaType.get("application/json; charset=utf-8")
            fun call(path: String, body: String?): String {
                val b = Request.Builder().url(TestServer.SERVER.baseUrl() + path)
                if (body != null) b.post(RequestBody.create(json, body))
                return OkHttpClient().newCall(b.build()).execute().use { it.body()!!.string() }
            }
            call("unicom/sysSms/sms-code?phone=$phone", null)
            val code = TestServer.SERVER.store().lastSms(phone)
            call("unicom/login/register", """{"code":"$code","model":"$phone","password":"pw1234","userName":"悦推广","type":1,"phone":2}""")
            val login = call("unicom/login", """{"model":"$phone","account":"$phone","password":"pw1234","type":2,"phone":2}""")
            return JsonParser.parseString(login).asJsonObject["data"].asString
        }
    }
}

/** XinYue as Discover opens it. */
fun openXinYue(): XinYueActivity =
    Robolectric.buildActivity(XinYueActivity::class.java, Intent().putExtra("canBack", true)).setup().get()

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

/** Lets simulated time pass, so a view's repeat-click guard takes the next tap. */
fun later(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Waits for a toast with exactly this text (ToastUtils puts its text in the toast's own view). */
fun awaitToast(text: String) {
    fun toasts() = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.flatMap { t -> t.view?.let { texts(it) } ?: emptyList() }
    waitUntil("toast \"$text\" (shown: ${toasts()})") { text in toasts() }
}
