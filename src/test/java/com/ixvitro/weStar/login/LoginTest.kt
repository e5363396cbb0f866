/*
 * Drives the app's login screens under Robolectric against a shared TestServer, starting from
 * SplashActivity each time. Helpers build the navigation chain: startApp reaches the login
 * choices, phonePage and passwordPage go one and two screens further. type and click act on views
 * by id. Results are checked through toasts, started activities, values in SPUtils and the
 * server's store. Tests that change the server's version record put it back in finally, so the
 * update offer does not outlast them.
 */
package com.ixvitro.weStar.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import backend.TestServer
import com.blankj.utilcode.util.SPUtils
import com.ixvitro.weStar.AppFlow
import com.ixvitro.weStar.AppTestRunner
import com.ixvitro.weStar.apiCall
import com.ixvitro.weStar.R
import com.ixvitro.weStar.activity.AgentWebActivity
import com.ixvitro.weStar.activity.ForgetPassWordActivity
import com.ixvitro.weStar.activity.LoginStartActivity
import com.ixvitro.weStar.activity.MainActivity
import com.ixvitro.weStar.activity.PassWordLoginActivity
import com.ixvitro.weStar.activity.PhoneLoginActivity
import com.ixvitro.weStar.activity.RegisterActivity
import com.ixvitro.weStar.activity.SplashActivity
import com.ixvitro.weStar.activity.VerificationLoginActivity
import com.ixvitro.weStar.awaitActivity
import com.ixvitro.weStar.bean.WxUserInfo
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.dialog.ApkLoadDialogFragment
import com.ixvitro.weStar.shownDialog
import com.ixvitro.weStar.texts
import com.ixvitro.weStar.tap
import com.ixvitro.weStar.waitUntil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Log in, register, reset the password, auto-login: each from the app's start against the server. */
@RunWith(AppTestRunner::class)
class LoginTest {
    /**
     * One server instance for all tests; its store also records SMS codes and accounts.
     */
    private val server = TestServer.SERVER

    /** The app started with the agreement accepted and nobody logged in: the login choices. */
    private fun startApp(): LoginStartActivity {
        AppFlow.agreed()
        // Starting from the splash screen goes through the same start-up path as a real launch
        // before the login choices appear.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return awaitActivity(splash, LoginStartActivity::class.java)
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Every tap in these tests goes through here, so AppFlow.later runs before each tap.
     */
    private fun Activity.click(id: Int) {
        AppFlow.later()
        findViewById<View>(id).tap()
    }

    /** Login start → 手机号 → phone page with [phone] typed. */
    private fun phonePage(phone: String): PhoneLoginActivity {
        val start = startApp()
        start.click(R.id.tvPhone)
        // Returns the phone page with the number already typed, ready for a button press.
        return awaitActivity(start, PhoneLoginActivity::class.java).apply { type(R.id.etPhone, phone) }
    }

    private fun passwordPage(phone: String): PassWordLoginActivity {
        val phonePage = phonePage(phone)
        phonePage.click(R.id.tvPwLogin)
        return awaitActivity(phonePage, PassWordLoginActivity::class.java)
    }

    /** A3/A6: the agreement box gates the login choices, the links open the agreements in the app. */
    @Test
    fun loginChoicesNeedTheAgreementAndShowIt() {
        val start = startApp()
        // With the box cleared, choosing the phone login only shows the prompt and starts no
        // activity.
        start.findViewById<android.widget.CheckBox>(R.id.checkbox).isChecked = false
        start.click(R.id.tvPhone)
        AppFlow.assertToast("请认真阅读并勾选用户协议及隐私政策")
        assertNull(shadowOf(start).peekNextStartedActivity())

        // The user-agreement link opens the in-app web screen with its title and the page loaded
        // in its WebView.
        start.click(R.id.tvYhxy)
        val web = awaitActivity(start, AgentWebActivity::class.java)
        assertEquals("用户协议", web.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())
        assertEquals("https://docs.example/user_agreement.html", shadowOf(web.findViewById<android.webkit.WebView>(webViewId(web))).lastLoadedUrl)

        // Once the box is checked, the same tap proceeds and the acceptance is stored under
        // loginRule.
        start.findViewById<android.widget.CheckBox>(R.id.checkbox).isChecked = true
        start.click(R.id.tvPhone)
        awaitActivity(start, PhoneLoginActivity::class.java)
        assertTrue(SPUtils.getInstance().getBoolean("loginRule"))
    }

    /**
     * Finds the first WebView under linearLayout by a depth-first walk. If it has no id, one is
     * generated so shadowOf can be given a view found by id. With no WebView present, found[0]
     * throws.
     */
    private fun webViewId(web: Activity): Int {
        val parent = web.findViewById<android.view.ViewGroup>(R.id.linearLayout)
        val found = ArrayList<View>()
        fun walk(v: View) {
            if (v is android.webkit.WebView) found.add(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(parent)
        if (found[0].id == View.NO_ID) found[0].id = View.generateViewId()
        return found[0].id
    }

    /** A9: register a new phone with its SMS code, a password and an uploaded avatar. */
    @Test
    fun registerNewPhone() {
        // A phone number with no account yet, so registration is not refused as a duplicate.
        val phone = AppFlow.freshPhone()
        val pw = passwordPage(phone)
        pw.click(R.id.tvRegister)
        val reg = awaitActivity(pw, RegisterActivity::class.java)

        reg.type(R.id.etPhone, phone)
        reg.click(R.id.tvCode)
        // The code is taken from the server's record once the app's request has reached it.
        waitUntil("SMS to $phone") { server.store().lastSms(phone) != null }
        reg.type(R.id.etCode, server.store().lastSms(phone))
        reg.type(R.id.etUserName, "小新")
        reg.type(R.id.etPassWord, "pass123")
        reg.type(R.id.etPassWordAgain, "pass123")
        reg.click(R.id.btnRegister)
        // The first register press, without an avatar, stops at the avatar prompt.
        AppFlow.assertToast("请设置您的头像")

        Thread.sleep(800) // PictureSelector opens at most once per 800 ms of wall-clock time
        reg.click(R.id.imgAvatar)
        // The avatar tap starts the picker for a result. The test answers it with an 8×8 PNG
        // written to the cache dir, wrapped by PictureSelector.putIntentResult and delivered as
        // RESULT_OK.
        val pick = shadowOf(reg).nextStartedActivityForResult
        val image = File(reg.cacheDir, "face.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        val picked = PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = image.path; mimeType = "image/png" }))
        shadowOf(reg).receiveResult(pick.intent, Activity.RESULT_OK, picked)
        // The picked image is uploaded before registering; a non-empty avatarUrl shows the upload
        // came back.
        waitUntil("avatar upload") { reg.avatarUrl.isNotEmpty() }

        reg.click(R.id.btnRegister)
        AppFlow.awaitToast("注册成功")
        waitUntil("register page closes") { reg.isFinishing }
        // The account exists with the typed name, and its avatar lies under the server's
        // cos/android/verify/ path.
        val account = server.store().account(phone)!!
        assertEquals("小新", account["userName"])
        assertTrue(account["avatar"]!!.startsWith(server.baseUrl() + "cos/android/verify/"))
    }

    /** A8: log in with the password and land in MainActivity; a wrong password shows the server's message and stays. */
    @Test
    fun passwordLogin() {
        val user = AppFlow.newUser()
        val pw = passwordPage(user.phone)
        // A wrong password leaves the page open, shows the server's message and stores no token.
        pw.type(R.id.etPassword, "wrong-one")
        pw.click(R.id.btnLogin)
        AppFlow.awaitToast("密码错误")
        assertFalse(pw.isFinishing)
        assertEquals("", SPUtils.getInstance().getString("user_token"))

        // The right password reaches MainActivity, given up to 30 s, and stores the IM user id and
        // the phone.
        pw.type(R.id.etPassword, user.password)
        pw.click(R.id.btnLogin)
        awaitActivity(pw, MainActivity::class.java, 30_000)
        assertEquals(user.imUserId, SPUtils.getInstance().getString("im_user_id"))
        assertEquals(user.phone, SPUtils.getInstance().getString("phone"))
    }

    /** A7: log in with an SMS code; an empty phone field gets the app's own prompt and sends nothing. */
    @Test
    fun smsCodeLogin() {
        val user = AppFlow.newUser()
        val empty = phonePage("")
        // An unchanged call count shows the empty-number check happens in the app, before any
        // request.
        val before = server.calls().size
        empty.click(R.id.btnNext)
        AppFlow.assertToast("请输入正确的手机号码")
        assertEquals(before, server.calls().size)
        assertNull(shadowOf(empty).peekNextStartedActivity())

        empty.type(R.id.etPhone, user.phone)
        empty.click(R.id.btnNext)
        val code = awaitActivity(empty, VerificationLoginActivity::class.java)
        code.click(R.id.tvCode)
        waitUntil("SMS") { server.store().lastSms(user.phone) != null }
        code.type(R.id.etCode, server.store().lastSms(user.phone))
        code.click(R.id.btnLogin)
        awaitActivity(code, MainActivity::class.java, 30_000)
        assertEquals(user.imUserId, SPUtils.getInstance().getString("im_user_id"))
    }

    /** A10: reset the password by SMS code, then log in with the new one (the old one is refused). */
    @Test
    fun resetPasswordThenLogIn() {
        val user = AppFlow.newUser()
        val pw = passwordPage(user.phone)
        pw.click(R.id.tvForgetPassword)
        val forget = awaitActivity(pw, ForgetPassWordActivity::class.java)
        forget.type(R.id.etPhone, user.phone)
        forget.click(R.id.tvGetCode)
        waitUntil("SMS") { server.store().lastSms(user.phone) != null }
        forget.type(R.id.etCode, server.store().lastSms(user.phone))
        forget.type(R.id.etPassWord, "newpass1")
        // Mismatched passwords are rejected by the page itself. Only after the second field
        // matches is the reset sent.
        forget.type(R.id.etPassWordAgain, "newpass2")
        forget.click(R.id.btnConfirm)
        AppFlow.assertToast("您两次输入的密码不一致")
        forget.type(R.id.etPassWordAgain, "newpass1")
        forget.click(R.id.btnConfirm)
        AppFlow.awaitToast("修改成功")
        waitUntil("reset page closes") { forget.isFinishing }

        // After the reset, the old password gets the server's refusal and the new one logs in.
        pw.type(R.id.etPassword, user.password)
        pw.click(R.id.btnLogin)
        AppFlow.awaitToast("密码错误")
        pw.type(R.id.etPassword, "newpass1")
        pw.click(R.id.btnLogin)
        awaitActivity(pw, MainActivity::class.java, 30_000)
    }

    /** A2: a start with a stored login goes straight to MainActivity; a revoked token goes to the login choices. */
    @Test
    fun restartWithStoredLogin() {
        val user = AppFlow.newUser()
        val main = AppFlow.startLoggedIn(user.phone)
        assertFalse(main.isFinishing)

        // The stored token is replaced by "revoked", so the next start from the splash screen ends
        // on the login choices instead of MainActivity.
        server.store().login(user.phone)
        SPUtils.getInstance().put("user_token", "revoked")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        awaitActivity(splash, LoginStartActivity::class.java)
    }

    /** A4: without the WeChat app the request stops with the app's notice. */
    @Test
    fun weChatLoginWithoutWeChat() {
        val start = startApp()
        // With no WeChat app installed, the choice stops at the toast and starts nothing.
        start.click(R.id.tvWeChat)
        AppFlow.assertToast("您未安装微信")
        assertNull(shadowOf(start).peekNextStartedActivity())
    }

    /** A11: a newer version on the server offers the update once storage may be used; refusing it closes the login. */
    @Test
    fun updateOffer() {
        // Raising the server's version to code 7 / 1.0.7 makes the app see a newer version on
        // start.
        val version = server.store().version
        version.andCode = 7
        version.andEdition = "1.0.7"
        version.andExplain = "修复已知问题"
        try {
            // Without storage permission the offer ends in the refusal toast and the login screen
            // finishes.
            val refused = startApp()
            AppFlow.awaitToast("不同意无法升级使用")
            assertTrue(refused.isFinishing)

            // With the permission granted, a fresh LoginStartActivity shows the dialog with "V"
            // plus the edition and the server's explanation. Cancel closes it and keeps the
            // screen.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            val start = Robolectric.buildActivity(LoginStartActivity::class.java).setup().get()
            waitUntil("update dialog") { shownDialog(start) is ApkLoadDialogFragment }
            val dialog = shownDialog(start)!!
            assertTrue(texts(dialog.requireView()).containsAll(listOf("发现新版 V1.0.7", "修复已知问题", "更新", "取消")))
            dialog.requireView().findViewById<View>(R.id.btn_cancel).tap()
            assertNull(shownDialog(start))
            assertFalse(start.isFinishing)
        } finally {
            version.andCode = 6
        }
    }

    /** A11: 更新 downloads the APK on offer and hands it to the package installer through the app's FileProvider. */
    @Test
    fun updateInstallsTheDownloadedApk() {
        val version = server.store().version
        // Uploads 4096 bytes to the url the version record then points at, so the download has a
        // file to fetch.
        apiCall(server.baseUrl(), "PUT", "cos/update/weStar-1.0.7.apk", "", bytes = ByteArray(4096))
        version.andCode = 7
        version.andUrl = server.baseUrl() + "cos/update/weStar-1.0.7.apk"
        try {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            // Allowing package installs lets 更新 go on to start the installer after the download.
            shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
            val start = startApp()
            waitUntil("update dialog") { shownDialog(start) is ApkLoadDialogFragment }
            shownDialog(start)!!.requireView().findViewById<View>(R.id.btn_confirm).tap()
            var started: Intent? = null
            // The installer intent carries the APK MIME type and a content uri from the app's
            // FileProvider authority.
            waitUntil("the installer") { started = shadowOf(start).nextStartedActivity; started != null }
            assertEquals("application/vnd.android.package-archive", started!!.type)
            assertEquals("com.ixvitro.weStar.fileProvider", started!!.data!!.authority)
        } finally {
            version.andCode = 6
            version.andUrl = ""
        }
    }

    /**
     * A4: the WeChat profile WXEntryActivity posts after the auth exchange logs in the account bound
     * to its unionid (and takes its nickname); an unbound unionid gets the server's message.
     */
    @Test
    fun weChatProfileLogsInBoundAccount() {
        val user = AppFlow.newUser()
        // Binds the account to a unionid made from its cid; only the last profile posted below
        // uses it.
        server.store().bindWeChat(user.phone, "union-${user.cid}")
        val start = startApp()
        // Every argument but the unionid is fixed, so the three posts differ only in that value.
        fun profile(unionid: String) = WxUserInfo("", "", "", "zh_CN", "微信小新", "openid", listOf(), "", 1, unionid)

        // An empty unionid fails before login, and an unbound one gets the server's message. The
        // bound one logs in and, shortly after, the server holds the WeChat nickname as the user
        // name.
        eventViewModel.wxUserInfo.postValue(profile(""))
        AppFlow.awaitToast("获取微信会员信息失败")
        eventViewModel.wxUserInfo.postValue(profile("union-nobody"))
        AppFlow.awaitToast("该微信尚未绑定手机号，请先绑定")
        eventViewModel.wxUserInfo.postValue(profile("union-${user.cid}"))
        awaitActivity(start, MainActivity::class.java, 30_000)
        assertEquals(user.imUserId, SPUtils.getInstance().getString("im_user_id"))
        waitUntil("WeChat nickname on the server") { server.store().account(user.phone)!!["userName"] == "微信小新" }
    }
}
