package com.ixvitro.weStar.task

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.TestServer
import com.ixvitro.weStar.App
import com.ixvitro.weStar.AppFlow
import com.ixvitro.weStar.R
import com.ixvitro.weStar.activity.MainActivity
import com.ixvitro.weStar.fragment.task.MyTaskFragment
import com.ixvitro.weStar.apiCall
import com.ixvitro.weStar.tap
import com.ixvitro.weStar.texts
import com.ixvitro.weStar.waitUntil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** How long the task tests wait for a screen or a server answer (the suite runs on a busy machine). */
const val LONG = 30_000L

/** The task tests' way through the app: the task centre, taps, the picker. */
class TaskUi {
    lateinit var main: MainActivity

    /** Starts the app logged in as [phone] (membership [grade]) and opens 任务中心 on the Discover page. */
    fun openCentre(phone: String, grade: Int): MyTaskFragment {
        TestServer.SERVER.store().setGrade(phone, grade)
        main = AppFlow.startLoggedIn(phone)
        waitUntil("user info", LONG) { App.userInfo != null }
        tapView(AppFlow.openTab(main, 2), R.id.tvTaskCentre)
        return awaitScreen()
    }

    inline fun <reified T : Fragment> awaitScreen(): T {
        waitUntil(T::class.java.simpleName, LONG) { AppFlow.currentFragment(main).let { it is T && it.view != null } }
        return AppFlow.currentFragment(main) as T
    }

    fun tapView(screen: Fragment, id: Int) {
        AppFlow.later()
        screen.requireView().findViewById<View>(id).tap()
    }

    /** Taps the nearest clickable view around the shown text [text] under [root]. */
    fun tapText(root: View, text: String) {
        AppFlow.later()
        var v: View = withText(root, text)
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.tap()
    }

    private fun withText(root: View, text: String): View {
        if (root is TextView && root.text.toString() == text && root.visibility == View.VISIBLE) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) {
            runCatching { return withText(root.getChildAt(i), text) }
        }
        throw AssertionError("no \"$text\" in ${texts(root)}")
    }

    /** The activity of [cls] the app started from [from] (other started screens, such as the picker, passed over), running. */
    fun <T : Activity> awaitStarted(from: Activity, cls: Class<T>): T {
        var intent: Intent? = null
        waitUntil("${cls.simpleName} to start", LONG) {
            while (intent == null) {
                val next = shadowOf(from.application).nextStartedActivity ?: break
                if (next.component?.className == cls.name) intent = next
            }
            intent != null
        }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** GET [path] on the server as [phone] (the app's own route), the envelope's text. */
    fun get(phone: String, path: String): String =
        apiCall(TestServer.SERVER.baseUrl(), "GET", path, TestServer.SERVER.store().login(phone)).toString()
}
