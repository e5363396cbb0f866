package com.ixvitro.weStar

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.hyphenate.chat.EMClient
import com.ixvitro.xinyue.XinYeApp
import com.luck.picture.lib.tools.DoubleUtils
import org.robolectric.shadows.ShadowPausedLooper

/**
 * What a new install on a new device starts from. Robolectric makes a new Application (and new app
 * data) for each test but keeps the app's static state in one class loader, so the runner calls
 * [reset] before each test: no SharedPreferences (nor SPUtils) cached from an earlier test's data, no IM session left logged in, no loading dialog left, no main-thread work of an earlier test's screens.
 */
object FreshDevice {
    @JvmStatic
    fun reset() {
        // A server call an earlier test left running would, once utilcode's app is cleared, wait for the
        // new app while holding SPUtils' lock, which the new app's start needs: let such calls end first.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && Thread.getAllStackTraces().values.any { stack ->
                stack.any { it.className.startsWith("okhttp3.") && it.methodName.startsWith("getResponseWithInterceptorChain") }
            }) Thread.sleep(20)
        // What such a call then posts to the main thread is for the earlier test's screens, whose
        // activity is gone: drop it, or the new app's start would run it.
        Thread.sleep(50)
        ShadowPausedLooper.resetLoopers()
        // The platform keeps every SharedPreferences it loaded, by file path, for the process.
        Class.forName("android.app.ContextImpl").getDeclaredField("sSharedPrefsCache").apply { isAccessible = true }
            .set(null, null)
        // utilcode keeps the first Application it saw (the one of an earlier test).
        Utils::class.java.getDeclaredField("sApp").apply { isAccessible = true }.set(null, null)
        SPUtils::class.java.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        EMClient.getInstance().logout(true)
        // The jetpackmvvm stand-in keeps its one loading dialog (of an earlier test's activity).
        Class.forName("me.hgj.jetpackmvvm.ext.util.LoadingDialogExtKt").getDeclaredField("loadingDialog").apply { isAccessible = true }.set(null, null)
        // The gallery's double-tap guard keeps the time it last opened, and each test's clock starts
        // over: an earlier test's later time would make this test's first gallery a "double tap".
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        // The app's event models are lazily taken from the first Application: a new start takes its own
        // (else the screens of earlier tests, still open, would answer this test's events).
        fresh(Class.forName("com.ixvitro.weStar.AppKt"), "eventViewModel\$delegate") { App.eventViewModelInstance }
        fresh(Class.forName("com.ixvitro.xinyue.XinYeAppKtKt"), "eventModel\$delegate") { XinYeApp.eventModelInstance }
    }

    /** Makes the top-level `by lazy` property [field] of [owner] take its value again on next use. */
    private fun fresh(owner: Class<*>, field: String, value: () -> Any) {
        val lazy = owner.getDeclaredField(field).apply { isAccessible = true }.get(null)
        lazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }.set(lazy, value)
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
            .set(lazy, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
    }
}
