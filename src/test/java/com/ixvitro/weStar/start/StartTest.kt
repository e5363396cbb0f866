/*
 * Checks the first-start agreement dialog on SplashActivity across three starts in one test, each
 * a new Robolectric activity. The choice is kept in the SPUtils boolean "rule". Declining finishes
 * the activity without setting it, and agreeing sets it only with the checkbox ticked. The later
 * start, seeing it set, shows no dialog and goes to LoginStartActivity.
 */
package com.ixvitro.weStar.start

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SPUtils
import com.ixvitro.weStar.AppFlow
import com.ixvitro.weStar.AppTestRunner
import com.ixvitro.weStar.R
import com.ixvitro.weStar.activity.LoginStartActivity
import com.ixvitro.weStar.activity.SplashActivity
import com.ixvitro.weStar.awaitActivity
import com.ixvitro.weStar.dialog.AgreementDialogFragment
import com.ixvitro.weStar.shownDialog
import com.ixvitro.weStar.tap
import com.ixvitro.weStar.texts
import com.ixvitro.weStar.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** A1: the agreement on the first start, and none on the next. */
@RunWith(AppTestRunner::class)
class StartTest {

    /**
     * setup() takes the activity through create, start and resume, so the splash logic has begun
     * before this returns.
     */
    private fun start(): FragmentActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun agreement(activity: FragmentActivity): View {
        // The dialog appears after the start rather than within it, so the test waits for it to be
        // the shown one.
        waitUntil("the agreement dialog") { shownDialog(activity) is AgreementDialogFragment }
        return shownDialog(activity)!!.requireView()
    }

    @Test
    fun firstStartAsksForTheAgreementAndTheNextStartDoesNot() {
        // declining closes the app and stores nothing
        val declined = start()
        agreement(declined).findViewById<View>(R.id.tv_cancel).tap()
        assertTrue(declined.isFinishing)
        assertFalse(SPUtils.getInstance().getBoolean("rule", false))

        // agreeing needs the box ticked
        val splash = start()
        val dialog = agreement(splash)
        dialog.findViewById<View>(R.id.tv_agree).tap()
        AppFlow.assertToast("请勾选并阅读用户协议及隐私政策")
        assertFalse(SPUtils.getInstance().getBoolean("rule", false))
        // Ticking the box in code sets the state the agree button checks; the second tap then
        // stores the flag.
        dialog.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        dialog.findViewById<View>(R.id.tv_agree).tap()
        assertTrue(SPUtils.getInstance().getBoolean("rule", false))
        // nobody logged in: the login choices
        val login = awaitActivity(splash, LoginStartActivity::class.java)
        assertTrue(texts(login.window.decorView).containsAll(listOf("微信登录", "手机号登录")))

        // the next start shows no dialog and goes on by itself
        val again = start()
        // The "rule" flag set above persists between starts, which is why this start skips the
        // dialog.
        awaitActivity(again, LoginStartActivity::class.java)
        assertNull(shownDialog(again))
    }
}
