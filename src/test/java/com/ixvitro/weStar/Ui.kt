package com.ixvitro.weStar

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/**
 * Runs the main looper (and waits for the server's answers) until [done] holds. The limit is wide: the
 * first test in a JVM loads and instruments the app's classes (network stack included) while it waits.
 */
fun waitUntil(what: String = "condition", timeoutMs: Long = 30_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/** The next activity the app started, created and resumed, or null. */
fun nextActivity(from: Activity): Activity? {
    val intent = shadowOf(from.application).nextStartedActivity ?: return null
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** Waits for the app to start an activity of [cls] from [from] and returns it, running. */
fun <T : Activity> awaitActivity(from: Activity, cls: Class<T>, timeoutMs: Long = 30_000): T {
    var found: Activity? = null
    waitUntil("${cls.simpleName} to start", timeoutMs) {
        found = nextActivity(from)
        found != null
    }
    if (!cls.isInstance(found)) fail("expected ${cls.simpleName}, got ${found!!.javaClass.simpleName}")
    return cls.cast(found)!!
}

/** The dialog fragment on screen in [activity], if any. */
fun shownDialog(activity: FragmentActivity): DialogFragment? =
    activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true }

/** The fragments under [fm] and, in turn, under each of theirs. */
fun dialogs(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + dialogs(it.childFragmentManager) }

/** The dialog on [activity]'s screen showing [text], once it is there. */
fun awaitDialog(activity: FragmentActivity, text: String): DialogFragment {
    var d: DialogFragment? = null
    waitUntil("dialog \"$text\"") {
        d = dialogs(activity.supportFragmentManager).filterIsInstance<DialogFragment>()
            .lastOrNull { it.dialog?.isShowing == true && it.view?.let { v -> texts(v).any { t -> t.contains(text) } } == true }
        d != null
    }
    return d!!
}

/** Every text shown under [root] (visible views only). */
fun texts(root: View): List<String> {
    if (root.visibility != View.VISIBLE) return emptyList()
    val own = (root as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
    val kids = (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
    return listOfNotNull(own) + kids
}

fun View.tap(): View {
    performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return this
}

/**
 * PictureSelector opens no gallery within 800 ms of the last one, timed by System.currentTimeMillis
 * (Robolectric's clock, which starts near 0): set the last time far enough back.
 */
fun galleryReady() {
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
}

/** Answers the gallery the app opened from [from] with [file] picked (and compressed, as the screens ask). */
fun pickFromGallery(from: Activity, file: File) {
    var started: ShadowActivity.IntentForResult? = null
    waitUntil("gallery") {
        while (started == null) {
            val next = shadowOf(from).nextStartedActivityForResult ?: break
            if (next.intent.component?.className?.startsWith("com.luck.picture.lib.PictureSelector") == true) started = next
        }
        started != null
    }
    val media = LocalMedia().apply { path = file.absolutePath; mimeType = "image/png"; isCompressed = true; compressPath = file.absolutePath }
    shadowOf(from).receiveResult(started!!.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
}

/** A white picture, with the QR code of [qr] in it when given, saved as a PNG in the app's cache. */
fun picture(name: String, qr: String? = null): File {
    val img = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
    for (x in 0 until 300) for (y in 0 until 300) img.setRGB(x, y, 0xFFFFFF)
    if (qr != null) {
        val m = QRCodeWriter().encode(qr, BarcodeFormat.QR_CODE, 200, 200)
        for (x in 0 until 200) for (y in 0 until 200) if (m[x, y]) img.setRGB(x + 50, y + 50, 0)
    }
    return File(RuntimeEnvironment.getApplication().cacheDir, name).also { ImageIO.write(img, "png", it) }
}
