package com.ixvitro.weStar

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.TestServer
import com.ixvitro.weStar.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import java.awt.BasicStroke
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * The start command (README): `mvn -q test -Dtest=AppStart`. Starts the replacement server and the
 * app (App and the launcher activity), follows the screens the app opens by itself, then prints the
 * screen it reaches (activity, visible texts) and saves a PNG of it to target/start.png. Not a test:
 * surefire's default includes leave it out of `mvn test`.
 */
@RunWith(AppTestRunner::class)
class AppStart {

    @Test
    fun start() {
        println("replacement server: ${TestServer.SERVER.baseUrl()}")
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 8_000
        while (System.currentTimeMillis() < end) {
            waitUntil { true }
            nextActivity(activity)?.let { activity = it }
            Thread.sleep(50)
        }
        val dialog = (activity as? FragmentActivity)?.let { shownDialog(it) }?.dialog?.window?.decorView
        println("screen: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("  $it") }
        if (dialog != null) {
            println("dialog:")
            texts(dialog).forEach { println("  $it") }
        }
        val root = activity.window.decorView
        val image = BufferedImage(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color.WHITE
        g.fillRect(0, 0, image.width, image.height)
        draw(g, root)
        if (dialog != null) {
            g.color = Color(0, 0, 0, 100)
            g.fillRect(0, 0, image.width, image.height)
            draw(g, dialog, (image.width - dialog.width) / 2, (image.height - dialog.height) / 2)
        }
        File("target").mkdirs()
        ImageIO.write(image, "png", File("target/start.png"))
        println("saved target/start.png")
    }

    /** A plain drawing of the view tree: backgrounds, outlines, images as grey boxes, texts. */
    private fun draw(g: java.awt.Graphics2D, view: View, dx: Int = 0, dy: Int = 0) {
        if (view.visibility != View.VISIBLE || view.width == 0 || view.height == 0) return
        val xy = IntArray(2).also { view.getLocationInWindow(it) }
        val x = xy[0] + dx
        val y = xy[1] + dy
        (view.background as? ColorDrawable)?.let {
            g.color = Color(it.color, true)
            g.fillRect(x, y, view.width, view.height)
        }
        g.color = Color(220, 220, 220)
        g.stroke = BasicStroke(1f)
        g.drawRect(x, y, view.width - 1, view.height - 1)
        if (view is ImageView) {
            g.color = Color(200, 200, 200)
            g.fillRect(x + 1, y + 1, view.width - 2, view.height - 2)
        }
        if (view is TextView) {
            val text = view.text?.toString().orEmpty().ifEmpty { view.hint?.toString().orEmpty() }
            g.color = Color(if (view.text.isNullOrEmpty()) view.currentHintTextColor else view.currentTextColor, false)
            g.font = Font(Font.SANS_SERIF, Font.PLAIN, view.textSize.toInt().coerceAtLeast(8))
            g.drawString(text, x + view.paddingLeft, y + view.height / 2 + g.fontMetrics.ascent / 2)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) draw(g, view.getChildAt(i), dx, dy)
    }
}
