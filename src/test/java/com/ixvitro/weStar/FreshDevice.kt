package com.ixvitro.weStar

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.hyphenate.chat.EMClient

/**
 * What a new install on a new device starts from. Robolectric makes a new Application (and new app
 * data) for each test but keeps the app's static state in one class loader, so the runner calls
 * [reset] before each test: no SharedPreferences (nor SPUtils) cached from an earlier test's data, no IM session left logged in.
 */
object FreshDevice {
    @JvmStatic
    fun reset() {
        // The platform keeps every SharedPreferences it loaded, by file path, for the process.
        Class.forName("android.app.ContextImpl").getDeclaredField("sSharedPrefsCache").apply { isAccessible = true }
            .set(null, null)
        // utilcode keeps the first Application it saw (the one of an earlier test).
        Utils::class.java.getDeclaredField("sApp").apply { isAccessible = true }.set(null, null)
        SPUtils::class.java.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        EMClient.getInstance().logout(true)
    }
}
