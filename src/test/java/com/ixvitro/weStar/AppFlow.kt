package com.ixvitro.weStar

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.TestServer
import com.blankj.utilcode.util.SPUtils
import com.hyphenate.chat.EMClient
import com.ixvitro.weStar.activity.MainActivity
import com.ixvitro.weStar.activity.SplashActivity
import com.ixvitro.weStar.emc.DemoHelper
import com.ixvitro.weStar.emc.manage.PreferenceManager
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app's own paths that many tests start from: a user on the server, a stored login, the tabs. */
object AppFlow {

    /** An account on the replacement server. */
    data class User(val phone: String, val password: String, val cid: Long, val imUserId: String, val imToken: String)

    /** A mobile number no account on the server has yet. */
    fun freshPhone(): String {
        val store = TestServer.SERVER.store()
        var n = 13_000_000_000L + (System.nanoTime() / 1000) % 900_000_000L
        while (store.account(n.toString()) != null) n++
        return n.toString()
    }

    /**
     * Registers an account on the server (as the register screen does, without the SMS step) and its
     * IM account (as the server registers each new account with the IM service).
     */
    fun newUser(phone: String = freshPhone(), password: String = "secret123", name: String = "用户${phone.takeLast(4)}"): User {
        val u = TestServer.SERVER.store().register(phone, password, name)
        runCatching { EMClient.getInstance().createAccount(u.imUserId(), u.imToken) }
        return User(phone, password, u.cid, u.imUserId(), u.imToken)
    }

    /**
     * Marks the agreement as accepted (what the first start's dialog stores), so the start goes
     * straight on to the user check.
     */
    fun agreed() {
        SPUtils.getInstance().put("rule", true)
        SPUtils.getInstance().put("loginRule", true)
    }

    /**
     * Starts the app from SplashActivity with [phone]'s login stored as a real login leaves it:
     * the server token in SPUtils "user_token", "phone", "im_user_id", the IM layer's auto-login on
     * and its session kept (the IM SDK keeps it across starts), and App's start-up IM set-up done.
     * Waits for MainActivity (the auto-login path, A2) and returns it running.
     */
    fun startLoggedIn(phone: String = newUser().phone): MainActivity {
        val store = TestServer.SERVER.store()
        val account = store.account(phone) ?: error("no account for $phone")
        val imUserId = "wx" + account["cid"]
        val imToken = store.imToken(phone)
        agreed()
        SPUtils.getInstance().put("user_token", store.login(phone))
        SPUtils.getInstance().put("phone", phone)
        SPUtils.getInstance().put("im_user_id", imUserId)
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.init(app)
        PreferenceManager.getInstance().setAutoLogin(true)
        DemoHelper.getInstance().init(app)
        EMClient.getInstance().logout(true)
        EMClient.getInstance().loginWithToken(imUserId, imToken, null)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return awaitActivity(splash, MainActivity::class.java, 30_000)
    }

    /** The destination fragment the main navigation host shows now. */
    fun currentFragment(main: MainActivity): Fragment {
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.fragments.last()
    }

    /** Taps bottom tab [index] (0 messages, 1 life circle, 2 discover, 3 mine) and returns its page. */
    fun openTab(main: MainActivity, index: Int): Fragment {
        val unicom = currentFragment(main)
        val tab = intArrayOf(R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4)[index]
        later()
        unicom.requireView().findViewById<TextView>(tab).tap()
        // The pages live in the activity's fragment manager, where nested pagers use the same tags:
        // the page is the fragment whose view sits in the pager's slot for the tab.
        val slots = unicom.requireView().findViewById<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView
        var page: Fragment? = null
        waitUntil("tab $index") {
            val slot = slots.findViewHolderForAdapterPosition(index)?.itemView
            page = main.supportFragmentManager.fragments.firstOrNull { it.view != null && it.view!!.parent === slot }
            page != null
        }
        return page!!
    }

    /** Lets simulated time pass, so a view's repeat-click guard takes the next tap. */
    fun later(ms: Long = 600) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** The texts of every toast shown so far (ToastUtils puts its text in the toast's own view). */
    fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.flatMap { toast ->
        toast.view?.let { texts(it) } ?: emptyList()
    }

    /** Waits for a toast with exactly [text] (ToastUtils shows them from the main looper). */
    fun awaitToast(text: String) {
        waitUntil("toast \"$text\" (shown: ${toasts()})") { text in toasts() }
    }

    /** A toast with exactly [text] is already shown (the check ran on the main thread). */
    fun assertToast(text: String) {
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("toast \"$text\" (shown: ${toasts()})", text in toasts())
    }
}
